package com.daltezo;

import android.app.Activity;

import ads.AdContentCallback;
import ads.AdRequestBuilder;
import ads.AdRequestSpec;
import ads.InterstitialAd;

/**
 * Loads and shows the splash interstitial. Each Runnable runs once its step ends, whether or not
 * an ad was there.
 */
public class InterstitialAdLoader {
    public InterstitialAd interstitialAd;

    public final void load(Activity activity, Runnable onLoaded) {
        AdRequestSpec adRequest = new AdRequestSpec(new AdRequestBuilder(3));
        InterstitialAd.load(activity, Constants.AD_ID, adRequest, ad -> {
            this.interstitialAd = ad;
            onLoaded.run();
        });
    }

    /**
     * Shows the loaded ad and runs onClosed once it closes or fails to show; with no ad loaded,
     * onClosed runs at once. An ad is shown only once.
     */
    public final void show(Activity activity, Runnable onClosed) {
        InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            onClosed.run();
            return;
        }
        this.interstitialAd = null;
        ad.callback = new AdContentCallback() {
            @Override
            public void onAdDismissed() {
                onClosed.run();
            }

            @Override
            public void onAdFailedToShow(String error) {
                onClosed.run();
            }
        };
        ad.show(activity);
    }
}
