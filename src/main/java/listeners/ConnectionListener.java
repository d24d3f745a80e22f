package listeners;

import app.premium.BillingManager;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.e_2;
import com.google.android.gms.internal.play_billing.r_2;

/**
 * Mode 26 (billing manager) listens to the billing connection. Mode 12 holds the product list of a
 * product details query in value.
 */
public final class ConnectionListener implements BillingClientStateListener {
    public final int mode;
    public final BillingManager billingManager;
    public r_2 value;

    public ConnectionListener(int mode) {
        this(mode, null);
    }

    public ConnectionListener(int mode, BillingManager billingManager) {
        this.mode = mode;
        this.billingManager = billingManager;
    }

    /**
     * Once connected, purchases and product details are queried.
     */
    @Override
    public void onBillingSetupFinished(e_2 billingResult) {
        this.billingManager.connecting = false;
        if (billingResult.a == 0)
            this.billingManager.connectAndQuery();
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.billingManager.connecting = false;
    }
}
