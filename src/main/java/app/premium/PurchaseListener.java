/*
 * Receives billing results for BillingManager: purchase updates through a(...), product details,
 * and the answer to the purchases query. Both purchase paths skip purchases whose JSON
 * purchaseState is 4. A purchase whose a() list contains "p_language_enabler" makes them call
 * purchaseStatus.f(true). a(...) only ever reports true, while queryPurchases also reports false
 * when no such purchase is found or the query failed.
 */
package app.premium;

import android.util.Log;

import androidx.emoji2.text.t_2;
import androidx.lifecycle.x_2;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseListener implements h_2, ProductDetailsResponseListener {
    public final BillingManager billingManager;
    public PurchaseListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
    @Override
    public void a(e_2 billingResult, List purchases) {
        // Results with a non-zero billingResult.a, or with a null list, are only logged with
        // billingResult.c.
        if (billingResult.a == 0 && purchases != null) {
            BillingManager manager = this.billingManager;
            Iterator<Purchase> iterator = (Iterator<Purchase>) purchases.iterator();
            while (true) {
                if (!iterator.hasNext())
                    return;
                Purchase purchase = iterator.next();
                // purchaseState defaults to 1 when it is missing, so a purchase without that key
                // is handled, not skipped.
                boolean isPending = (purchase.c.optInt("purchaseState", 1) == 4);
                if (!isPending) {
                    // A missing "acknowledged" key counts as true, so no acknowledgement is sent
                    // for it.
                    boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
                    if (!acknowledged) {
                        JSONObject jsonObject = purchase.c;
                        // The token comes from "token" and falls back to "purchaseToken".
                        String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                        if (purchaseToken == null)
                            throw new IllegalArgumentException("Purchase token must be set");
                        t_2 params = new t_2();
                        params.v = purchaseToken;
                        a_2 billingClient = manager.billingClient;
                        com.google.android.material.internal.h_2 listener = new com.google.android.material.internal.h_2(12);
                        billingClient.a(params, listener);
                    }
                    // This is checked whether or not an acknowledgement was just sent, and the
                    // loop goes on through every remaining purchase.
                    boolean containsPremium = purchase.a().contains("p_language_enabler");
                    if (containsPremium)
                        manager.purchaseStatus.f(true);
                }
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("onPurchasesUpdated failed: ");
            sb.append(billingResult.c);
            Log.e("BillingManager", sb.toString());
        }
    }
    /**
     * The first details of a successful answer become the product the purchase flow sells.
     */
    @Override
    public void onProductDetailsResponse(e_2 billingResult, List productDetails) {
        // An empty or failed answer leaves the earlier productDetails in place.
        if (billingResult.a == 0 && productDetails != null && !productDetails.isEmpty())
            this.billingManager.productDetails = (g_2) productDetails.get(0);
    }
    /**
     * The first premium purchase that is not skipped sets true and stops the loop. Example: a list
     * holding a premium purchase in state 4 and one other product ends with f(false). When
     * billingResult.a is 0, purchases must be non-null, or iterator() throws NullPointerException.
     */
    public void queryPurchases(e_2 billingResult, List purchases) {
        x_2 purchaseStatus = billingManager.purchaseStatus;
        if (billingResult.a == 0) {
            Iterator<Purchase> iterator = (Iterator<Purchase>) purchases.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    purchaseStatus.f(false);
                    break;
                }
                Purchase purchase = iterator.next();
                boolean isPending = (purchase.c.optInt("purchaseState", 1) == 4);
                if (!isPending) {
                    boolean containsPremium = purchase.a().contains("p_language_enabler");
                    if (containsPremium) {
                        purchaseStatus.f(true);
                        break;
                    }
                }
            }
        } else {
            purchaseStatus.f(false);
        }
    }
}
