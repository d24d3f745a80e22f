/*
 * Ties LanguageActivity to three callbacks: a LiveData observer that gets a Boolean, the language
 * picker's value change, and the splash screen's keep-on-screen condition. A true value stores
 * removeAds and thanks the user the first time. A false value clears removeAds, then either starts
 * loading an app-open ad into the activity's PurchaseState or shows the ad already held there. The
 * splash screen stays up while activity.initialLoad is true. That flag is cleared here for a true
 * value, in showAppOpenAd when no ad can be shown, or when AppOpenAdRequest releases a shown ad.
 */
package app.premium;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Observer;

import ads.AdRequestBuilder;
import ads.AdRequestSpec;

import com.google.android.gms.internal.ads.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenAdLoadCallback;
import com.daltezo.LanguageActivity;
import com.daltezo.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public final class ActivityCallback
        implements NumberPickerView.OnValueChangeListener, SplashScreen.KeepOnScreenCondition, Observer<Object> {
    public final LanguageActivity activity;
    public ActivityCallback(LanguageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object result) {
        // The observed value must be a Boolean, and the unboxing in the checks below throws
        // NullPointerException on null.
        Boolean isPurchasesChanged = (Boolean) result;
        LanguageActivity activity = this.activity;
        // The preferences are loaded once into the activity's field and then reused.
        if (activity.preferences == null)
            activity.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor edit = activity.preferences.edit();
        String premiumRemovedAds = "removeAds";
        if (isPurchasesChanged) {
            if (activity.preferences == null)
                activity.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            boolean removeAdsEnabled = activity.preferences.getBoolean("removeAds", false);
            // The thank-you toast appears only when removeAds goes from false to true, so a
            // repeated true value does not show it again.
            if (!removeAdsEnabled) {
                edit.putBoolean(premiumRemovedAds, true).apply();
                String thanks = activity.getString(R.string.thank_you_for_puchasing);
                Toast.makeText(activity, (CharSequence)thanks, Toast.LENGTH_LONG).show();
            }

        }
        if (!isPurchasesChanged) {
            edit.putBoolean(premiumRemovedAds, false).apply();
            PurchaseState adState = activity.purchaseState;
            ActivityCallback callback = new ActivityCallback(activity);
            // A load starts only when none is in flight and no ad under four hours old is held.
            // loading is set first, so a second false value during the load does not start
            // another.
            if (!adState.loading && !adState.isAdAvailable()) {
                adState.loading = true;
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(3);
                String adsId = "ca-app-pub-0000000000000000/0000000000";
                AdRequestSpec adRequest = new AdRequestSpec(adRequestBuilder);
                AppOpenAdLoadCallback adRequestCallback = new AppOpenAdLoadCallback(adState, callback);
                AppOpenAd.load(activity, adsId, adRequest, adRequestCallback);
            } else {
                // When a load is still running, showAppOpenAd finds no available ad, so it clears
                // initialLoad and the splash is not held by the pending load.
                callback.showAppOpenAd();
            }
        }
        // For a false value, initialLoad is left to showAppOpenAd or to the ad's release.
        if (isPurchasesChanged)
            activity.initialLoad = false;
        // The options menu is rebuilt so it can reflect the new removeAds state.
        activity.invalidateOptionsMenu();
    }
    /**
     * Keeps the picked position, so setLocaleList can restore it when the list changes.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        this.activity.selectedIndex = newVal;
    }
    @Override
    public boolean shouldKeepOnScreen() {
        return this.activity.initialLoad;
    }
    public void showAppOpenAd() {
        LanguageActivity activity = this.activity;
        PurchaseState state = activity.purchaseState;
        // initialLoad is cleared here before the showing check.
        if (!state.isAdAvailable())
            activity.initialLoad = false;
        PurchaseState state2 = activity.purchaseState;
        ActivityCallback callback = new ActivityCallback(activity);
        if (state2.showing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!state2.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            activity.initialLoad = false;
            return;
        }
        AppOpenAd ad = state2.ad;
        AppOpenAdRequest adRequest = new AppOpenAdRequest(state2, callback);
        // With AppOpenAdRequest attached, a dismissal or a failure to show nulls the ad, clears
        // showing and ends the splash.
        ad.fullScreenContentCallback = adRequest;
        // showing is set before show(), so a second call while the ad is up logs and returns.
        state2.showing = true;
        ad.show(activity);
    }
}
