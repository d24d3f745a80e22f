package app.premium;

import ads.AdContentCallback;

/**
 * Keeps the ad state and the activity callback together. It is attached to the ad before the ad is
 * shown.
 */
public final class AppOpenAdRequest extends AdContentCallback {
    public final PurchaseState state;
    public final ActivityCallback callback;
    public AppOpenAdRequest(PurchaseState state, ActivityCallback callback) {
        this.state = state;
        this.callback = callback;
    }
    @Override
    public void onAdDismissed() {
        release();
    }
    @Override
    public void onAdFailedToShow(String error) {
        release();
    }
    /**
     * The ad is used up, so it is never shown twice, and the splash condition ends.
     */
    public void release() {
        this.state.ad = null;
        this.state.showing = false;
        this.callback.activity.initialLoad = false;
    }
}
