package com.google.android.gms.internal.ads;

import android.util.Log;

import app.premium.ActivityCallback;
import app.premium.PurchaseState;

import java.util.Date;

/**
 * Receives the app open ad load. Loaded or not, loading ends and showing is tried, which ends the
 * splash when no ad is there.
 */
public final class AppOpenAdLoadCallback {
    public final PurchaseState state;
    public final ActivityCallback callback;

    public AppOpenAdLoadCallback(PurchaseState state, ActivityCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    public void onAdLoaded(AppOpenAd ad) {
        this.state.ad = ad;
        this.state.loadTime = new Date().getTime();
        this.state.loading = false;
        this.callback.showAppOpenAd();
    }

    public void onAdFailedToLoad(String error) {
        Log.d("AppOpenAdManager", "The app open ad failed to load: " + error);
        this.state.loading = false;
        this.callback.showAppOpenAd();
    }
}
