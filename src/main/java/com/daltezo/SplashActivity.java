/*
 * Shows a splash screen that decides once whether an interstitial ad comes before the language
 * screen. The first of two events wins: a value from the billing manager's showAds, or a
 * one-second timer. The handled flag turns whichever comes second into a no-op. A false showAds
 * value goes straight on, while true or a timeout loads the ad, shows it, and moves on once its
 * show callback runs. onDestroy releases billing and drops the pending timer.
 */
package com.daltezo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ads.BaseActivity;
import app.premium.BillingManager;

/**
 * Splash Activity - نقطة البداية
 * - تفحص حالة الاشتراك
 * - تحمل الإعلان
 * - بعد انتهاء الإعلان تذهب إلى LanguageActivity
 */
public class SplashActivity extends BaseActivity {

    public BillingManager billing;
    public InterstitialAdLoader adLoader;
    /**
     * Set by whichever of the observer and the timeout runs first; both run on the main thread.
     */
    public boolean handled = false; // يمنع التكرار

    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        billing = new BillingManager(this);
        adLoader = new InterstitialAdLoader();

        // مهلة أمان: إذا لم نحصل على نتيجة من الاشتراك خلال ثانية واحدة
        timeoutHandler.postDelayed(this::onBillingTimeout, 1000L);

        billing.showAds.observe(this, shouldShowAd -> {
            if (handled) return;
            handled = true;
            // Cancels the pending timeout so it cannot also load an ad; null removes every
            // callback on this handler.
            timeoutHandler.removeCallbacksAndMessages(null);

            if (!shouldShowAd) {
                Log.d("SplashActivity", "User is pro. Skipping ad.");
                goToLanguage();
            } else {
                Log.d("SplashActivity", "User is not pro. Loading ad.");
                loadAd();
            }
        });
    }

    public final void loadAd() {
        adLoader.load(this, () -> {
            adLoader.show(this, () -> {
                // عند إغلاق الإعلان نتابع إلى اللغة
                goToLanguage();
            });
        });
    }

    public final void onBillingTimeout() {
        if (handled) return;
        handled = true;
        Log.w("SplashActivity", "Billing check timed out. Assuming non-pro user for this session.");
        loadAd();
    }

    public final void goToLanguage() {
        // Skips navigation if the activity is already finishing or destroyed, for example when the
        // ad closes after the user has left.
        if (isFinishing() || isDestroyed()) return;
        startActivity(new Intent(this, LanguageActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billing != null) billing.release();
        timeoutHandler.removeCallbacksAndMessages(null);
    }
}
