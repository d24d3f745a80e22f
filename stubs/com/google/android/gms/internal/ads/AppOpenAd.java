// Stand-in for Google Mobile Ads' app open ad (not served; an ad service is not rebuilt). Loading
// gives an ad for the unit asked; showing reports it shown, then closed, to its full-screen
// content callback, each on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdContentCallback;
import ads.AdRequestSpec;

public final class AppOpenAd {
    public final String adUnitId;
    public AdContentCallback fullScreenContentCallback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestSpec request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd(adUnitId)));
    }

    public void show(Activity activity) {
        AdContentCallback.showAndClose(this.fullScreenContentCallback);
    }
}
