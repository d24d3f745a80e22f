// Stand-in for Play Billing's purchases query (not served): the store's owned purchases, handed to
// the listener on the client's main-looper handler.
package app.feedback;

import app.premium.PurchaseListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PurchasesQueryTask implements Callable<Object> {
    public final a_2 client;
    public final PurchaseListener listener;

    public PurchasesQueryTask(a_2 client, PurchaseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<Purchase> purchases = new ArrayList<>(a_2.owned);
        this.client.l().post(() -> this.listener.queryPurchases(new e_2(0, ""), purchases));
        return null;
    }
}
