// Stand-in for Play Billing's client (not served; a billing service is not rebuilt), called by a
// short name. A plain local store: it owns no purchase and answers every purchase flow unpaid,
// unless a test's own call put a purchase in `owned`. Every answer arrives later on the main
// looper, as the real client's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.emoji2.text.g_2;
import androidx.emoji2.text.t_2;
import androidx.fragment.app.c0_2;

import billing.PendingPurchasesConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import query.ProductDetailsQuery;

public class a_2 {
    /** The purchases the store owns; only a test's own call adds one. */
    public static final List<Purchase> owned = new CopyOnWriteArrayList<>();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final h_2 listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean ready;

    public a_2(PendingPurchasesConfig pendingPurchases, Context context, h_2 listener, g_2 builder) {
        this.context = context;
        this.listener = listener;
    }

    public a_2(PendingPurchasesConfig pendingPurchases, Context context, g_2 builder) {
        this(pendingPurchases, context, null, builder);
    }

    /** Whether the client is connected. */
    public boolean w() {
        return this.ready;
    }

    /** Connects; the listener hears of it later. */
    public void e(BillingClientStateListener stateListener) {
        this.handler.post(() -> {
            this.ready = true;
            stateListener.onBillingSetupFinished(new e_2(0, ""));
        });
    }

    /** Ends the connection. */
    public void b() {
        this.ready = false;
    }

    /** Answers one in-app product's details for each product asked. */
    public void d(ProductDetailsQuery query, ProductDetailsResponseListener detailsListener) {
        if (!this.ready) {
            this.handler.post(() -> detailsListener.onProductDetailsResponse(o(), new ArrayList<>()));
            return;
        }
        List<com.android.billingclient.api.g_2> details = new ArrayList<>();
        try {
            for (Object product : query.a)
                details.add(new com.android.billingclient.api.g_2(new JSONObject()
                        .put("type", "inapp").put("packageName", this.context.getPackageName())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.handler.post(() -> detailsListener.onProductDetailsResponse(new e_2(0, ""), details));
    }

    /** The purchase flow: the owned purchases when a test gave one, else the user pays nothing. */
    public e_2 c(Activity activity, c0_2 params) {
        if (!this.ready)
            return o();
        List<Purchase> purchases = new ArrayList<>(owned);
        this.handler.post(() -> {
            if (purchases.isEmpty())
                this.listener.a(new e_2(1, "User canceled"), null);
            else
                this.listener.a(new e_2(0, ""), purchases);
        });
        return new e_2(0, "");
    }

    /** Acknowledges the owned purchase with the token. */
    public void a(t_2 params, AcknowledgePurchaseResponseListener acknowledgeListener) {
        for (Purchase purchase : owned) {
            if (params.v.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        this.handler.post(() -> acknowledgeListener.onAcknowledgePurchaseResponse(new e_2(0, "")));
    }

    /**
     * Runs the query on the executor; when it has not finished within the time limit it is
     * cancelled and onTimeout runs on the handler. Null when the query could not start.
     */
    public Future g(Callable callable, long timeoutMs, Runnable onTimeout, Handler callbackHandler, ExecutorService queryExecutor) {
        try {
            Future future = queryExecutor.submit(callable);
            callbackHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (RuntimeException e) {
            Log.w("BillingClient", "Query could not start", e);
            return null;
        }
    }

    public Handler l() {
        return this.handler;
    }

    public ExecutorService f() {
        return executor;
    }

    /** The result for a client that is not connected. */
    public e_2 o() {
        return new e_2(-1, "Service not connected");
    }

    /** Logs a billing event. */
    public void z(int event, int operation, e_2 billingResult) {
        Log.w("BillingClient", "event " + event + ", operation " + operation + ": " + billingResult.a + " " + billingResult.c);
    }
}
