/*
 * Handles a dialog's positive button according to the actionType given at construction. Actions 0
 * to 2 open the installed Shizuku app, its store listing or its download page. Action 3 starts the
 * purchase of the product held in the activity's BillingManager. Action 4 opens this app's store
 * page and action 5 opens the system screen for the write-settings permission. Any other value
 * shows a toast saying the app needs the permission. Store links try the market: scheme first and
 * fall back to the web page if starting the activity throws.
 */
package app.premium;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.u_2;
import androidx.fragment.app.c0_2;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.daltezo.LanguageActivity;

import flow.UpdateParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PositiveDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final LanguageActivity activity;
    public PositiveDialogListener(LanguageActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean isAbove = false;
        LanguageActivity activity = this.activity;
        int actionType = this.actionType;
        switch(actionType) {
            case 0:
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry; then the click does nothing.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
                if(intent != null) {
                    activity.startActivity(intent);
                }
                return;
            case 1:
                // When no installed app handles a market: URI, startActivity throws
                // ActivityNotFoundException, and the catch opens the web listing instead.
                try {
                    String shizukuUri = "market://details?id=moe.shizuku.privileged.api";
                    Uri uri = Uri.parse(shizukuUri);
                    Intent viewShizuku = new Intent("android.intent.action.VIEW", uri);
                    activity.startActivity(viewShizuku);
                } catch (Exception e) {
                    String shizukuWebUri = "https://play.google.com/store/apps/details?id=moe.shizuku.privileged.api";
                    Uri webUri = Uri.parse(shizukuWebUri);
                    Intent viewShizukuWeb = new Intent("android.intent.action.VIEW", webUri);
                    activity.startActivity(viewShizukuWeb);
                }
                return;
            case 2:
                String shizukuDownloadUri = "https://shizuku.rikka.app/download/";
                Uri uri = Uri.parse(shizukuDownloadUri);
                Intent downloadIntent = new Intent("android.intent.action.VIEW", uri);
                activity.startActivity(downloadIntent);
                return;
            case 3:
                // Without a BillingManager, or before product details arrive, nothing is bought,
                // but the dialog is still dismissed below.
                BillingManager billingManager = this.activity.billingManager;
                if(billingManager != null) {
                    g_2 productDetails = billingManager.productDetails;
                    if(productDetails == null) {
                        Log.e("BillingManager", "Product details not available. Cannot launch purchase flow.");
                    } else {
                        u_2 productDetailsParamsBuilder = new u_2(9, false);
                        productDetailsParamsBuilder.v = productDetails;
                        // The offer token is copied only when productDetails.a() and its token are
                        // both non-null; otherwise w keeps its initial value.
                        if(productDetails.a() != null) {
                            productDetails.a().getClass();
                            String offerToken = productDetails.a().a;
                            if(offerToken != null) {
                                productDetailsParamsBuilder.w = offerToken;
                            }
                        }

                        if((g_2)productDetailsParamsBuilder.v == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        } else {
                            c_2 productDetailsParams = new c_2(productDetailsParamsBuilder);
                            List<c_2> productDetailsParamsList = Collections.singletonList(productDetailsParams);
                            // The single entry is copied into a mutable list, so isEmpty is false
                            // here and the loop checks that one entry for null.
                            ArrayList<c_2> productDetailsParamsArrayList = new ArrayList<>(productDetailsParamsList);
                            boolean isEmpty = productDetailsParamsArrayList.isEmpty();
                            if(isEmpty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            } else {
                                Iterator<c_2> iterator = productDetailsParamsArrayList.iterator();
                                while(iterator.hasNext()) {
                                    Object obj = iterator.next();
                                    if((c_2)obj == null) {
                                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                    }
                                }

                                c0_2 billingFlowParamsBuilder = new c0_2();
                                // The flag stored in billingFlowParamsBuilder.u is true only when
                                // the first entry's details JSON has a non-empty "packageName".
                                isAbove = !isEmpty && !((c_2) productDetailsParamsArrayList.get(0)).a.b.optString("packageName").isEmpty();
                                billingFlowParamsBuilder.u = isAbove;
                                isAbove = true;
                                // TextUtils.isEmpty(null) is true, so isAbove ends up false and
                                // the "not both" exception below is not thrown.
                                if(TextUtils.isEmpty((CharSequence)null) && TextUtils.isEmpty((CharSequence)null)) {
                                    isAbove = false;
                                }

                                boolean isEmptyTrans = TextUtils.isEmpty((CharSequence)null);
                                if(isAbove && !isEmptyTrans) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                } else {
                                    // The builder gets an UpdateParams, an empty list and the
                                    // product params copied through r_2.j, and then it goes to
                                    // billingClient.c with the activity.
                                    billingFlowParamsBuilder.w = new UpdateParams(7);
                                    billingFlowParamsBuilder.v = new ArrayList();
                                    billingFlowParamsBuilder.x = r_2.j(productDetailsParamsArrayList);
                                    billingManager.billingClient.c(this.activity, billingFlowParamsBuilder);
                                }
                            }
                        }
                    }
                }
                // In every case-3 path that does not throw, the dialog is dismissed.
                dialog.dismiss();
                return;
            case 4:
                Uri marketUri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW", marketUri);
                // As in case 1, the web page is the fallback when no store app can handle it.
                try {
                    activity.startActivity(goToMarket);
                } catch (Exception e) {
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;
            case 5:
                // The "package:" data URI opens the settings page for this app only. Any result
                // comes back to the activity with request code 1900.
                Uri settingsUri = Uri.parse("package:" + activity.getPackageName());
                Intent intentGrantModifyingSettingsPermission = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intentGrantModifyingSettingsPermission.setData(settingsUri);
                activity.startActivityIfNeeded(intentGrantModifyingSettingsPermission, 1900);
                return;
            default:
                String errortext = "Sorry, the app will not work without this permission.";
                Toast.makeText(activity, errortext, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
