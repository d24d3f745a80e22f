/*
 * Owns the billing client and publishes whether the "p_language_enabler" product was bought. The
 * constructor builds the client with a PurchaseListener as the purchase-update listener and then
 * calls connectAndQuery. When billingClient.w() is true, that runs the purchases and
 * product-details queries; otherwise it starts one connection through a ConnectionListener.
 * Product details end up in productDetails, which the purchase dialog reads. Purchase results go
 * to purchaseStatus, and showAds follows it.
 */
package app.premium;

import android.app.Activity;
import android.util.Log;

import androidx.emoji2.text.g_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.x_2;

import app.feedback.PurchasesQueryTask;

import billing.PendingPurchasesConfig;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.s_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.ConnectionListener;
import query.ProductDetailsQuery;
import tasks.LocaleChangeTask;

public final class BillingManager {
    /**
     * Values come in only through purchaseStatus.f(...), called from PurchaseListener with true or
     * false.
     */
    public final x_2 purchaseStatus = new x_2();
    /**
     * Refers to the same object as purchaseStatus, so observers of either one see the same values.
     */
    public final x_2 purchaseStatusView = purchaseStatus;
    /**
     * True while the user is not premium, false once a premium purchase is known.
     */
    public final LiveData<Boolean> showAds
            = Transformations.map(purchaseStatus, (Function1<Object, Boolean>) premium -> !(Boolean) premium);
    /**
     * Stays null until a successful product-details answer arrives. While it is null, the purchase
     * dialog only logs an error.
     */
    public com.android.billingclient.api.g_2 productDetails = null;
    /**
     * While this is true and billingClient.w() is false, connectAndQuery only logs a warning
     * instead of starting a second connection.
     */
    public boolean connecting = false;
    public final a_2 billingClient;
    public BillingManager(Activity activity) {
        g_2 builder = new g_2(activity);
        // The listener and pending-purchases config are set on the builder before the checks
        // below, so both checks pass.
        builder.c = (h_2)new PurchaseListener(this);
        builder.a = new PendingPurchasesConfig();
        if ((h_2) builder.c == null)
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        if ((PendingPurchasesConfig) builder.a == null)
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        ((PendingPurchasesConfig) builder.a).getClass();

        if ((h_2) builder.c != null) {
            PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.a;
            PurchaseListener listener = (PurchaseListener) builder.c;
            // builder.a() decides between s_2 and a_2. Each gets the same pending-purchases
            // config, activity, listener and builder.
            if (builder.a()) {
                this.billingClient = new s_2(pendingPurchases, activity, listener, builder);
            } else {
                this.billingClient = new a_2(pendingPurchases, activity, listener, builder);
            }
        } else {
            PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.a;
            if (builder.a()) {
                this.billingClient = new s_2(pendingPurchases, activity, builder);
            } else {
                this.billingClient = new a_2(pendingPurchases, activity, builder);
            }
        }
        // This runs last, so billingClient is assigned on every path before it is used.
        this.connectAndQuery();
    }
    /**
     * Ends the billing connection.
     */
    public final void release() {
        this.billingClient.b();
    }
    public final void connectAndQuery() {
        if (this.billingClient.w()) {
            queryPurchasesHistory();
            queryProductDetails();
        } else if (!this.connecting) {
            // connecting is set after the connection request has been handed to billingClient.e.
            this.billingClient.e(new ConnectionListener(26, this));
            this.connecting = true;
        } else {
            Log.w("BillingManager", "Billing connection already in progress. Skipping.");
        }
    }
    public final void queryProductDetails() {
        ConnectionListener builder = new ConnectionListener(12);
        // The product list always holds a single i_2, so the emptiness check below passes.
        List<i_2> inAppProductList = Collections.singletonList(new i_2());
        if (inAppProductList != null && !inAppProductList.isEmpty()) {
            HashSet<String> productIds = new HashSet<>();
            Iterator<i_2> iterator = inAppProductList.iterator();
            while (iterator.hasNext()) {
                i_2 product = iterator.next();
                String productType;
                product.getClass();
                // Every product is given the type "inapp", so productIds holds one entry and the
                // same-type check does not throw.
                productType = "inapp";
                productIds.add(productType);
            }
            if (productIds.size() > 1)
                throw new IllegalArgumentException("All products should be of the same product type.");
            // A null from r_2.j leads to the "non empty list" exception instead of a query.
            builder.value = r_2.j(inAppProductList);
            if (builder.value != null) {
                ProductDetailsQuery queryProductDetailsParams = new ProductDetailsQuery(builder);
                PurchaseListener listener = new PurchaseListener(this);
                // The new PurchaseListener's onProductDetailsResponse stores the first returned
                // details in productDetails.
                this.billingClient.d(queryProductDetailsParams, listener);
                return;
            }
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        throw new IllegalArgumentException("Product list cannot be empty.");
    }
    public final void queryPurchasesHistory() {
        a_2 client = this.billingClient;
        // Nothing is queried unless billingClient.w() is true, and this method does not start a
        // connection itself.
        if (client.w()) {
            PurchaseListener callback = new PurchaseListener(this);
            PurchasesQueryTask callable = new PurchasesQueryTask(client, callback);
            LocaleChangeTask timeoutTask = new LocaleChangeTask(client, callback, 8, false);

            // client.g gets the query task, the value 30000L and the LocaleChangeTask. When it
            // returns null, the result from client.o() is handed to client.z and then to
            // queryPurchases, so purchaseStatus still gets a value.
            if(client.g(callable, 30000L, timeoutTask, client.l(), client.f())==null) {
                e_2 billingResult = client.o();
                client.z(25, 9, billingResult);
                p_2 emptyList = r_2.v;
                callback.queryPurchases(billingResult, v_2.y);
            }
        }
    }
}
