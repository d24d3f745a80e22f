/*
 * Lets the user pick a locale from a scrollable picker and apply it, using a Shizuku-bound user
 * service to grant the app a permission first. onCreate builds the full locale list from a packed
 * string, fills the picker through setLocaleList, and wires the search box, picker and action
 * button. applySelectedLanguage reads the picker against shownLocales, shows a short snackbar, and
 * posts a locale change task to the main thread after a 500 ms delay. grantPermission binds the
 * service on its first call and grants on a later call, then applies the pending selection once.
 * Billing connects in onResume and disconnects in onPause.
 */
package com.daltezo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LanguageSearchWatcher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.ApplyClickListener;

import e.a0_2;
import e.b0_2;
import e.m_2;
import e.n_2;
import e.o_2;
import e.q_2;
import e.r_2;
import e.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import app.premium.ActivityCallback;
import app.premium.BillingManager;
import app.premium.PositiveDialogListener;
import app.premium.PurchaseState;

import rikka.shizuku.Shizuku;

import u2.g_2;

import z6.e_2;
import z6.h_2;
import z6.j;

public class LanguageActivity extends AppCompatActivity {
    /**
     * Stays null until a service connection supplies it; grantPermission and onDestroy both branch
     * on this null check.
     */
    public IPermissionService permissionService;
    /**
     * Loaded lazily in onPrepareOptionsMenu; no other shown code reads it.
     */
    public SharedPreferences preferences;
    public NumberPickerView languagePicker;
    public BillingManager billingManager;
    public PurchaseState purchaseState;
    public PackageInfo packageInfo;
    /**
     * The list the picker currently displays, so picker index i maps to shownLocales.get(i);
     * grantPermission nulls it after applying once.
     */
    public List shownLocales;
    /**
     * The R.id.cStart view; the snackbar's host is found by walking up from here.
     */
    public View startView;

    public boolean initialLoad = true;
    /**
     * Filled once in onCreate and reused if it is already non-empty, so the packed string is
     * parsed at most once per instance.
     */
    public ArrayList allLocales = new ArrayList<>();
    /**
     * Picker position restored by setLocaleList, but only when it fits the new list.
     */
    public int selectedIndex = 0;
    /**
     * Passed to both bind and unbind, so unbindUserService matches the same connection object.
     */
    public final PermissionServiceConnection userServiceConnection
            = new PermissionServiceConnection(this);
    /**
     * Describes the Shizuku user service PermissionUserService, started as a non-daemon in a
     * process with the "permission" suffix.
     */
    public final Shizuku.UserServiceArgs userServiceArgs
            = new Shizuku.UserServiceArgs(new ComponentName("com.daltezo", PermissionUserService.class.getName()))
            .daemon(false)
            .processNameSuffix("permission");

    /**
     * Must run on the main thread, since it builds views. It needs startView to have a
     * CoordinatorLayout or FrameLayout ancestor, or it throws IllegalArgumentException.
     */
    public final void applySelectedLanguage() {
        // Ensure shownLocales is not empty to avoid IndexOutOfBoundsException
        if (shownLocales == null || shownLocales.isEmpty()) {
            Toast.makeText(this, "No language selected or list is empty.", Toast.LENGTH_SHORT).show();
            return;
        }

        int pickerValue = languagePicker.getValue();
        int listSize = shownLocales.size();

        // Ensure pickerValue is within bounds of shownLocales
        if (pickerValue >= listSize) {
            pickerValue = shownLocales.size() - 1;
        }
        if (pickerValue < 0) {
            pickerValue = 0;
        }

        LanguageDTO selected = (LanguageDTO)shownLocales.get(pickerValue);
        CharSequence message = getString(R.string.applying_lang) + selected.getLocale().getDisplayName();

        ViewGroup viewParent = null;
        View currentView = startView;
        // Walks up from startView. A CoordinatorLayout or the android.R.id.content FrameLayout
        // ends the search at once. Any other FrameLayout is remembered, and the walk keeps
        // climbing, so the outermost one met wins if neither stop case appears.
        do {
            if (currentView instanceof CoordinatorLayout) {
                viewParent = (ViewGroup) currentView;
                break;
            }
            if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    viewParent = (ViewGroup) currentView;
                    break;
                } else {
                    viewParent = (ViewGroup) currentView;
                }
            }
            if (currentView != null) {
                Object parent = currentView.getParent();
                currentView = (parent instanceof View) ? (View) parent : null;
            }
        } while (currentView != null);

        if (viewParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = viewParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reads two theme attributes; if either is missing (-1), the older design snackbar layout
        // is inflated instead of the Material one.
        TypedArray styledAttributes = context.obtainStyledAttributes(h_2.C);
        int mSnackbarButtonStyleAttr = styledAttributes.getResourceId(0, -1);
        int mSnackbarTextViewStyleAttr = styledAttributes.getResourceId(1, -1);
        // TypedArray must be recycled once both ids are read.
        styledAttributes.recycle();

        // Inflated with attachToRoot false; the snackbar object built next takes the layout as its
        // content.
        SnackbarContentLayout contentViewCallback = (SnackbarContentLayout) inflater.inflate(
                (mSnackbarButtonStyleAttr == -1 || mSnackbarTextViewStyleAttr == -1)
                        ? R.layout.design_layout_snackbar_include
                        : R.layout.mtrl_layout_snackbar_include,
                viewParent,
                false);

        h_2 snackbar = new h_2(context, viewParent, contentViewCallback, contentViewCallback);
        // The message and action views are reached through the first child of snackbar.i, which
        // must be the inflated SnackbarContentLayout.
        SnackbarContentLayout innerContentLayout = (SnackbarContentLayout) snackbar.i.getChildAt(0);
        TextView tv = innerContentLayout.getMessageView();
        tv.setText(message);

        snackbar.k = BaseTransientBottomBar.LENGTH_SHORT;

        // No action listener is given, so the action view stays hidden
        tv = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
        tv.setVisibility(View.GONE);
        tv.setOnClickListener(null);
        snackbar.B = false;

        g_2 snackbarTimeoutManager = g_2.n();
        AccessibilityManager accessibilityManager = snackbar.A;
        // Starts from the value just stored in k. For example, on API 29 with LENGTH_SHORT and B
        // false, the flags passed are ICONS | TEXT only.
        int timeoutMs = snackbar.k;
        // LENGTH_INDEFINITE is passed on unchanged. On API 29 and above the accessibility manager
        // may replace the requested time. Since B was just set false, the controls flag is never
        // added here, and the pre-29 branch that switches to LENGTH_INDEFINITE cannot fire.
        if (timeoutMs != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                timeoutMs =
                        accessibilityManager.getRecommendedTimeoutMillis(
                                timeoutMs,
                                (snackbar.B
                                        ? AccessibilityManager.FLAG_CONTENT_CONTROLS
                                        : 0)
                                        | AccessibilityManager.FLAG_CONTENT_ICONS
                                        | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (snackbar.B && accessibilityManager.isTouchExplorationEnabled()) {
                timeoutMs = BaseTransientBottomBar.LENGTH_INDEFINITE;
            }
        } else {
            timeoutMs = BaseTransientBottomBar.LENGTH_INDEFINITE;

        }
        // The same object is compared against x.a and wrapped in a new j, so the manager can match
        // later calls to this snackbar.
        e_2 snackbarCallbackTarget = snackbar.t;
        // All reads and writes of w and x happen under the lock u. If the target already owns w,
        // only its timeout is updated and its callbacks rescheduled. Otherwise x is updated or
        // replaced. When w is absent or d(w, DISMISS_EVENT_CONSECUTIVE) returns false, w is cleared
        // and z() runs.
        synchronized (snackbarTimeoutManager.u) {
            if (snackbarTimeoutManager.p(snackbarCallbackTarget)) {
                snackbarTimeoutManager.w.b = timeoutMs;
                snackbarTimeoutManager.v.removeCallbacksAndMessages(snackbarTimeoutManager.w);
                snackbarTimeoutManager.y(snackbarTimeoutManager.w);
            } else {
                if (snackbarTimeoutManager.x != null
                        && snackbarTimeoutManager.x.a.get() == snackbarCallbackTarget) {
                    snackbarTimeoutManager.x.b = timeoutMs;
                } else {
                    snackbarTimeoutManager.x = new j(timeoutMs, snackbarCallbackTarget);
                }
                if (snackbarTimeoutManager.w == null
                        || !snackbarTimeoutManager.d(
                        snackbarTimeoutManager.w,
                        BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                    snackbarTimeoutManager.w = null;
                    snackbarTimeoutManager.z();
                }
            }
        }

        // Both branches post the change 500 ms later on one lazily created main-looper handler.
        // This lets the snackbar appear before the locale switch; P and above use
        // LocaleChangeTask, older versions LegacyLocaleChangeTask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Locale localeToApply = selected.getLocale();
            if (util.MainThreadHandlerHolder.handler == null) {
                util.MainThreadHandlerHolder.handler = new Handler(Looper.getMainLooper());
            }
            util.MainThreadHandlerHolder.handler.postDelayed(new tasks.LocaleChangeTask(localeToApply, this,16,false),500);

        } else {
            Locale localeToApply = selected.getLocale();
            if (util.MainThreadHandlerHolder.handler == null) {
                util.MainThreadHandlerHolder.handler = new Handler(Looper.getMainLooper());
            }
            util.MainThreadHandlerHolder.handler.postDelayed(new tasks.LegacyLocaleChangeTask(20,localeToApply, this),500);
        }
    }

    /**
     * On the first call there is no service, so the bind is started and nothing is granted. A
     * later call, once permissionService is set, does the grant and applies the pending selection.
     */
    public final void grantPermission() {
        if(permissionService == null) {
            Shizuku.bindUserService(userServiceArgs, userServiceConnection);
            return;
        }
        try {
            // Each grant path is tried on its own; failures are only logged
            try {
                // Grants to this app's own package name.
                this.permissionService.grantPermission(this.getPackageName());
            } catch (Throwable e) {
                Log.e("LanguageActivity", "permissionService - Error granting permission", e);
            }
            try {
                util.MainThreadHandlerHolder.grantPermissionLegacy();
            } catch (Throwable e) {
                Log.e("LanguageActivity", "legacy permissionService - Error granting permission", e);
            }
            // Applies the selection at most once. With shownLocales nulled, a repeat call skips
            // this until setLocaleList runs again. An exception from applySelectedLanguage, such
            // as the missing-parent case, lands in the outer catch and shows a toast.
            if (shownLocales != null) {
                applySelectedLanguage();
                shownLocales = null;
            }
        } catch (Exception e) {
            Log.e("LanguageActivity", "Error granting permission", e);
            Toast.makeText(this, "Error granting permission", Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1900) {
            if (Settings.System.canWrite(this)) {
                Log.d("TAG", "onActivityResult: MainActivity.CODE_WRITE_SETTINGS_PERMISSION success");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        ActivityCallback activityCallback = new ActivityCallback(this);
        splashScreen.setKeepOnScreenCondition(activityCallback);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Edge-to-edge window styling runs only on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Function1<Resources, Boolean> statusBarPredicate = new a0_2(0);
            b0_2 statusBarStyle = new b0_2(0, 0, statusBarPredicate);
            int lightColor = m_2.a;
            int darkColor = m_2.b;
            Function1<Resources, Boolean> navigationBarPredicate = new a0_2(0);
            b0_2 navigationBarStyle = new b0_2(lightColor, darkColor, navigationBarPredicate);
            View decorView = getWindow().getDecorView();
            boolean statusBarValue = statusBarPredicate.invoke(decorView.getResources());
            boolean navigationBarValue = navigationBarPredicate.invoke(decorView.getResources());
            // The per-API strategy is chosen once and cached in the static m_2.c, so later
            // activities reuse the same instance.
            n_2 strategy = m_2.c;
            if (strategy == null) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    strategy = new s_2();
                } else {
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        strategy = new r_2();
                    } else {
                        if (sdkInt >= Build.VERSION_CODES.Q) {
                            strategy = new q_2();
                        } else {
                            if (sdkInt >= Build.VERSION_CODES.P) {
                                strategy = new o_2();
                            } else {
                                strategy = new n_2();
                            }
                        }
                    }
                }
                m_2.c = strategy;
            }
            strategy.b(
                    statusBarStyle,
                    navigationBarStyle,
                    getWindow(),
                    decorView,
                    statusBarValue,
                    navigationBarValue
            );
            strategy.a(getWindow());

            // Window insets for the cStart view are handled by the listener set here.
            View findViewById = findViewById(R.id.cStart);
            com.google.android.material.internal.h_2 insetsListener
                    = new com.google.android.material.internal.h_2(13);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        }
        billingManager = new BillingManager(this);
        ActivityCallback premiumObserver = new ActivityCallback(this);

        // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
        billingManager.purchaseStatusView.observe(this, premiumObserver);

        // Starts with no ad, not loading, not showing and a zero load time.
        purchaseState = new PurchaseState();
        purchaseState.ad = null;
        purchaseState.loading = false;
        purchaseState.showing = false;
        purchaseState.loadTime = 0L;

        // The picker must exist before setLocaleList, which sets its values.
        startView = findViewById(R.id.cStart);
        languagePicker = findViewById(R.id.lang_picker);
        FloatingActionButton fb = findViewById(R.id.fab);
        EditText editSearch = findViewById(R.id.edit_search);
        try {
            if(allLocales.isEmpty()) {
                // Semicolon-separated entries, each a language code optionally followed by "-r"
                // and a region part.
                String extracted = "af-r;af-rNA;af-rZA;agq-r;agq-rCM;ak-r;ak-rGH;am-r;am-rET;ar-r;ar-r001;ar-rAE;ar-rBH;ar-rDJ;ar-rDZ;ar-rEG;ar-rEH;ar-rER;ar-rIL;ar-rIQ;ar-rJO;ar-rKM;ar-rKW;ar-rLB;ar-rLY;ar-rMA;ar-rMR;ar-rOM;ar-rPS;ar-rQA;ar-rSA;ar-rSD;ar-rSO;ar-rSS;ar-rSY;ar-rTD;ar-rTN;ar-rXB;ar-rYE;as-r;as-rIN;asa-r;asa-rTZ;ast-r;ast-rES;az-r;az-rAZ;az-rCyrl;az-rCyrl-AZ;az-rLatn;az-rLatn-AZ;bas-r;bas-rCM;be-r;be-rBY;bem-r;bem-rZM;bez-r;bez-rTZ;bg-r;bg-rBG;bm-r;bm-rML;bn-r;bn-rBD;bn-rIN;bo-r;bo-rCN;bo-rIN;br-r;br-rFR;brx-r;brx-rIN;bs-r;bs-rBA;bs-rCyrl;bs-rCyrl-BA;bs-rLatn;bs-rLatn-BA;ca-r;ca-rAD;ca-rES;ca-rFR;ca-rIT;ccp-r;ccp-rBD;ccp-rIN;ce-r;ce-rRU;cgg-r;cgg-rUG;chr-r;chr-rUS;ckb-r;ckb-rIQ;ckb-rIR;cs-r;cs-rCZ;cy-r;cy-rGB;da-r;da-rDK;da-rGL;dav-r;dav-rKE;de-r;de-rAT;de-rBE;de-rCH;de-rDE;de-rIT;de-rLI;de-rLU;dje-r;dje-rNE;doi-r;doi-rIN;dsb-r;dsb-rDE;dua-r;dua-rCM;dyo-r;dyo-rSN;dz-r;dz-rBT;ebu-r;ebu-rKE;ee-r;ee-rGH;ee-rTG;el-r;el-rCY;el-rGR;en-r;en-r001;en-r150;en-rAE;en-rAG;en-rAI;en-rAS;en-rAT;en-rAU;en-rBB;en-rBE;en-rBI;en-rBM;en-rBS;en-rBW;en-rBZ;en-rCA;en-rCC;en-rCH;en-rCK;en-rCM;en-rCX;en-rCY;en-rDE;en-rDG;en-rDK;en-rDM;en-rER;en-rFI;en-rFJ;en-rFK;en-rFM;en-rGB;en-rGD;en-rGG;en-rGH;en-rGI;en-rGM;en-rGU;en-rGY;en-rHK;en-rID;en-rIE;en-rIL;en-rIM;en-rIN;en-rIO;en-rJE;en-rJM;en-rKE;en-rKI;en-rKN;en-rKY;en-rLC;en-rLR;en-rLS;en-rMG;en-rMH;en-rMO;en-rMP;en-rMS;en-rMT;en-rMU;en-rMW;en-rMY;en-rNA;en-rNF;en-rNG;en-rNL;en-rNR;en-rNU;en-rNZ;en-rPG;en-rPH;en-rPK;en-rPN;en-rPR;en-rPW;en-rRW;en-rSB;en-rSC;en-rSD;en-rSE;en-rSG;en-rSH;en-rSI;en-rSL;en-rSS;en-rSX;en-rSZ;en-rTC;en-rTK;en-rTO;en-rTR;en-rTT;en-rTV;en-rTZ;en-rUG;en-rUM;en-rUS;en-rVC;en-rVG;en-rVI;en-rVU;en-rWS;en-rXA;en-rZA;en-rZM;en-rZW;eo-r;eo-r001;es-r;es-r419;es-rAR;es-rBO;es-rBR;es-rBZ;es-rCL;es-rCO;es-rCR;es-rCU;es-rDO;es-rEA;es-rEC;es-rES;es-rGQ;es-rGT;es-rHN;es-rIC;es-rMX;es-rNI;es-rPA;es-rPE;es-rPH;es-rPR;es-rPY;es-rSV;es-rUS;es-rUY;es-rVE;et-r;et-rEE;eu-r;eu-rES;ewo-r;ewo-rCM;fa-r;fa-rAF;fa-rIR;ff-r;ff-rAdlm;ff-rAdlm-BF;ff-rAdlm-CM;ff-rAdlm-GH;ff-rAdlm-GM;ff-rAdlm-GN;ff-rAdlm-GW;ff-rAdlm-LR;ff-rAdlm-MR;ff-rAdlm-NE;ff-rAdlm-NG;ff-rAdlm-SL;ff-rAdlm-SN;ff-rLatn;ff-rLatn-BF;ff-rLatn-CM;ff-rLatn-GH;ff-rLatn-GM;ff-rLatn-GN;ff-rLatn-GW;ff-rLatn-LR;ff-rLatn-MR;ff-rLatn-NE;ff-rLatn-NG;ff-rLatn-SL;ff-rLatn-SN;fi-r;fi-rFI;fil-r;fil-rPH;fo-r;fo-rDK;fo-rFO;fr-r;fr-rBE;fr-rBF;fr-rBI;fr-rBJ;fr-rBL;fr-rCA;fr-rCD;fr-rCF;fr-rCG;fr-rCH;fr-rCI;fr-rCM;fr-rDJ;fr-rDZ;fr-rFR;fr-rGA;fr-rGF;fr-rGN;fr-rGP;fr-rGQ;fr-rHT;fr-rKM;fr-rLU;fr-rMA;fr-rMC;fr-rMF;fr-rMG;fr-rML;fr-rMQ;fr-rMR;fr-rMU;fr-rNC;fr-rNE;fr-rPF;fr-rPM;fr-rRE;fr-rRW;fr-rSC;fr-rSN;fr-rSY;fr-rTD;fr-rTG;fr-rTN;fr-rVU;fr-rWF;fr-rYT;fur-r;fur-rIT;fy-r;fy-rNL;ga-r;ga-rIE;gd-r;gd-rGB;gl-r;gl-rES;gsw-r;gsw-rCH;gsw-rFR;gsw-rLI;gu-r;gu-rIN;guz-r;guz-rKE;gv-r;gv-rIM;ha-r;ha-rGH;ha-rNE;ha-rNG;haw-r;haw-rUS;he-r;he-rIL;hi-r;hi-rIN;hr-r;hr-rBA;hr-rHR;hsb-r;hsb-rDE;hu-r;hu-rHU;hy-r;hy-rAM;ia-r;ia-r001;id-r;id-rID;ig-r;ig-rNG;ii-r;ii-rCN;is-r;is-rIS;it-r;it-rCH;it-rIT;it-rSM;it-rVA;ja-r;ja-rJP;jgo-r;jgo-rCM;jmc-r;jmc-rTZ;jv-r;jv-rID;ka-r;ka-rGE;kab-r;kab-rDZ;kam-r;kam-rKE;kde-r;kde-rTZ;kea-r;kea-rCV;khq-r;khq-rML;ki-r;ki-rKE;kk-r;kk-rKZ;kkj-r;kkj-rCM;kl-r;kl-rGL;kln-r;kln-rKE;km-r;km-rKH;kn-r;kn-rIN;ko-r;ko-rKP;ko-rKR;kok-r;kok-rIN;ks-r;ks-rArab;ks-rArab-IN;ksb-r;ksb-rTZ;ksf-r;ksf-rCM;ksh-r;ksh-rDE;ku-r;ku-rTR;kw-r;kw-rGB;ky-r;ky-rKG;lag-r;lag-rTZ;lb-r;lb-rLU;lg-r;lg-rUG;lkt-r;lkt-rUS;ln-r;ln-rAO;ln-rCD;ln-rCF;ln-rCG;lo-r;lo-rLA;lrc-r;lrc-rIQ;lrc-rIR;lt-r;lt-rLT;lu-r;lu-rCD;luo-r;luo-rKE;luy-r;luy-rKE;lv-r;lv-rLV;mai-r;mai-rIN;mas-r;mas-rKE;mas-rTZ;mer-r;mer-rKE;mfe-r;mfe-rMU;mg-r;mg-rMG;mgh-r;mgh-rMZ;mgo-r;mgo-rCM;mi-r;mi-rNZ;mk-r;mk-rMK;ml-r;ml-rIN;mn-r;mn-rMN;mni-r;mni-rBeng;mni-rBeng-IN;mr-r;mr-rIN;ms-r;ms-rBN;ms-rMY;ms-rSG;mt-r;mt-rMT;mua-r;mua-rCM;my-r;my-rMM;mzn-r;mzn-rIR;naq-r;naq-rNA;nb-r;nb-rNO;nb-rSJ;nd-r;nd-rZW;nds-r;nds-rDE;nds-rNL;ne-r;ne-rIN;ne-rNP;nl-r;nl-rAW;nl-rBE;nl-rBQ;nl-rCW;nl-rNL;nl-rSR;nl-rSX;nmg-r;nmg-rCM;nn-r;nn-rNO;nnh-r;nnh-rCM;nus-r;nus-rSS;nyn-r;nyn-rUG;om-r;om-rET;om-rKE;or-r;or-rIN;os-r;os-rGE;os-rRU;pa-r;pa-rArab;pa-rArab-PK;pa-rGuru;pa-rGuru-IN;pl-r;pl-rPL;ps-r;ps-rAF;pt-r;pt-rAO;pt-rBR;pt-rCH;pt-rCV;pt-rGQ;pt-rGW;pt-rLU;pt-rMO;pt-rMZ;pt-rPT;pt-rST;pt-rTL;qu-r;qu-rBO;qu-rEC;qu-rPE;rm-r;rm-rCH;rn-r;rn-rBI;ro-r;ro-rMD;ro-rRO;rof-r;rof-rTZ;ru-r;ru-rBY;ru-rKG;ru-rKZ;ru-rMD;ru-rRU;ru-rUA;rw-r;rw-rRW;rwk-r;rwk-rTZ;sah-r;sah-rRU;saq-r;saq-rKE;sat-r;sat-rOlck;sat-rOlck-IN;sbp-r;sbp-rTZ;sd-r;sd-rPK;se-r;se-rFI;se-rNO;se-rSE;seh-r;seh-rMZ;ses-r;ses-rML;sg-r;sg-rCF;shi-r;shi-rLatn;shi-rLatn-MA;shi-rTfng;shi-rTfng-MA;si-r;si-rLK;sk-r;sk-rSK;sl-r;sl-rSI;smn-r;smn-rFI;sn-r;sn-rZW;so-r;so-rDJ;so-rET;so-rKE;so-rSO;sq-r;sq-rAL;sq-rMK;sq-rXK;sr-r;sr-rCyrl;sr-rCyrl-BA;sr-rCyrl-ME;sr-rCyrl-RS;sr-rCyrl-XK;sr-rLatn;sr-rLatn-BA;sr-rLatn-ME;sr-rLatn-RS;sr-rLatn-XK;su-r;su-rLatn;su-rLatn-ID;sv-r;sv-rAX;sv-rFI;sv-rSE;sw-r;sw-rCD;sw-rKE;sw-rTZ;sw-rUG;ta-r;ta-rIN;ta-rLK;ta-rMY;ta-rSG;te-r;te-rIN;teo-r;teo-rKE;teo-rUG;tg-r;tg-rTJ;th-r;th-rTH;ti-r;ti-rER;ti-rET;tk-r;tk-rTM;to-r;to-rTO;tr-r;tr-rCY;tr-rTR;tt-r;tt-rRU;twq-r;twq-rNE;tzm-r;tzm-rMA;ug-r;ug-rCN;uk-r;uk-rUA;ur-r;ur-rIN;ur-rPK;uz-r;uz-rArab;uz-rArab-AF;uz-rCyrl;uz-rCyrl-UZ;uz-rLatn;uz-rLatn-UZ;vai-r;vai-rLatn;vai-rLatn-LR;vai-rVaii;vai-rVaii-LR;vi-r;vi-rVN;vun-r;vun-rTZ;wae-r;wae-rCH;wo-r;wo-rSN;xh-r;xh-rZA;xog-r;xog-rUG;yav-r;yav-rCM;yi-r;yi-r001;yo-r;yo-rBJ;yo-rNG;yue-r;yue-rHans;yue-rHans-CN;yue-rHant;yue-rHant-HK;zgh-r;zgh-rMA;zh-r;zh-rHans;zh-rHans-CN;zh-rHans-HK;zh-rHans-MO;zh-rHans-SG;zh-rHant;zh-rHant-HK;zh-rHant-MO;zh-rHant-TW;zu-r;zu-rZA";
                String[] strings = extracted.split(";");
                for (String string : strings) {
                    try {
                        // Examples: "de-rAT" splits into "de" and "AT", giving Locale("de", "AT").
                        // "af-r" splits into just "af", because the trailing empty piece is
                        // dropped, giving Locale("af"). "az-rCyrl-AZ" passes "Cyrl-AZ" as the
                        // country argument.
                        String[] stringsloc = string.split("-r");
                        Locale loc;
                        if(stringsloc.length > 1)
                            loc = new Locale(stringsloc[0], stringsloc[1]);
                        else loc = new Locale(stringsloc[0]);
                        LanguageDTO dto = new LanguageDTO(loc);
                        allLocales.add(dto);
                    } catch (Throwable e) {
                        Log.e("LanguageActivity", "Error getting locales", e);
                    }
                }
            }
        } catch (Throwable e) {
            Log.e("LanguageActivity", "Error getting locales", e);
        }
        // Passes allLocales itself, so shownLocales and allLocales are the same list object
        // afterwards.
        setLocaleList(allLocales);

        editSearch.addTextChangedListener(new LanguageSearchWatcher(this, 2));

        languagePicker.setOnValueChangedListener(new ActivityCallback(this));
        fb.setOnClickListener(new ApplyClickListener(3, this));



        try {
            // Used only for the version in the credits title; on failure it stays null and the
            // title shows no version.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each label is the locale's display name in its own language, for example German shown as
     * "Deutsch".
     */
    public final void setLocaleList(ArrayList localeList) {
        shownLocales = localeList;
        
        String[] displayStrings = new String[localeList.size()];
        for (int i = 0; i < localeList.size(); i++) {
            LanguageDTO dto = (LanguageDTO) localeList.get(i);
            displayStrings[i] = dto.getLocale().getDisplayName(dto.getLocale());
        }
        // The range shrinks to a single slot before the displayed values are replaced, so the old
        // maximum never exceeds the length of a shorter new array.
        languagePicker.setMinValue(0);
        languagePicker.setMaxValue(0);
        // An empty list leaves range 0..0 with one placeholder label, while shownLocales stays
        // empty; applySelectedLanguage then just shows a toast.
        if(localeList.isEmpty()) languagePicker.setDisplayedValues(new String[]{"No results found"});
        else {
            languagePicker.setDisplayedValues(displayStrings);
            languagePicker.setMaxValue(localeList.size() - 1);
            // For example, selectedIndex 5 with 3 results leaves the picker value as the library
            // sets it, rather than pointing past the end.
            if (selectedIndex < localeList.size()) {
                languagePicker.setValue(selectedIndex);
            }
        }
        languagePicker.setFitsSystemWindows(true);
        
    }




    @Override
    public final void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            Log.e("LanguageActivity", "Ignored framework crash in onResume", e);

        }



        // Paired with connectAndQuery() in onResume. The client is closed only when w() reports true.
        if (billingManager != null) {
            // Disconnect from Google Play Billing
            if (billingManager.billingClient.w()) {
                billingManager.billingClient.b();
                Log.d("BillingManager", "BillingClient disconnected.");
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Items are inflated here; onPrepareOptionsMenu then decides whether the get-pro item is
        // visible.
        getMenuInflater().inflate(R.menu.activity_language, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Unbinds only once a service has been received; the third argument asks Shizuku to remove
        // the service as well.
        if(permissionService != null) {
                Shizuku.unbindUserService(userServiceArgs, userServiceConnection, true);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both dialogs share a layout; the listener arguments 3 and 4 and 0 and 1 pick which
        // action each button runs.
        if (item.getItemId() == R.id.menu_get_pro) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
            dialogBuilder.setTitle(R.string.app_name);
            dialogBuilder.setMessage(getString(R.string.get_pro_msg));
            PositiveDialogListener positiveListener = new PositiveDialogListener(this, 3);
            dialogBuilder.setPositiveButton(android.R.string.yes, positiveListener);
            app.premium.NegativeDialogListener negativeListener = new app.premium.NegativeDialogListener(0);
            dialogBuilder.setNegativeButton(android.R.string.no, negativeListener);
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
            dialogBuilder.create().show();
            return true;
        }
        if (item.getItemId() == R.id.action_credits) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
            // A null packageInfo leaves only the app name followed by a space.
            dialogBuilder.setTitle(getResources().getString(R.string.app_name) + " " + (packageInfo != null ? packageInfo.versionName : ""));
            dialogBuilder.setMessage(getString(R.string.about_info));
            PositiveDialogListener positiveListener = new PositiveDialogListener(this, 4);
            dialogBuilder.setPositiveButton(R.string.rate_app, positiveListener);
            app.premium.NegativeDialogListener negativeListener = new app.premium.NegativeDialogListener(1);
            dialogBuilder.setNegativeButton(android.R.string.no, negativeListener);
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
            dialogBuilder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The get-pro item is hidden once the "removeAds" preference is true, which defaults to
        // false.
        MenuItem item = menu.findItem(R.id.menu_get_pro);
        if (item != null) {
            if(preferences == null) preferences = PreferenceManager.getDefaultSharedPreferences(this);
            item.setVisible(!preferences.getBoolean("removeAds", false));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        // Framework exceptions from super.onResume are logged, and billing still connects.
        try {
            super.onResume();
        } catch (Exception e) {
            Log.e("LanguageActivity", "Ignored framework crash in onResume", e);

        }
        // Reconnects on each resume, because onPause may have disconnected the client.
        if(billingManager != null)
        billingManager.connectAndQuery();


    }
}
