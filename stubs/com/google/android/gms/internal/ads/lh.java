// Stand-in for Google Mobile Ads' app open ad (not served; an ad service is not rebuilt), called
// by a short name. Loading gives an ad for the unit asked; showing reports it shown, then closed,
// to the full-screen callback b.u, each on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdContentCallback;
import ads.AdRequestSpec;

public final class lh {
    public static final class Callbacks {
        public AdContentCallback u;
    }

    public final String adUnitId;
    public final Callbacks b = new Callbacks();

    public lh(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequestSpec request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new lh(adUnitId)));
    }

    public void b(Activity activity) {
        AdContentCallback.showAndClose(this.b.u);
    }
}
