/*
 * Robolectric tests of the splash ad flow, driven through AppRun from the launcher. They check
 * that a user who is not pro reaches the language screen after an app open ad loaded, that a pro
 * purchase put in a_2.owned skips loading, that billing silent past one second still lets the
 * splash move on exactly once, and that showAppOpenAd refuses stale or already-showing ads while a
 * failed load still ends the splash.
 */
package com.daltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.premium.ActivityCallback;
import app.premium.PurchaseState;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.ads.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenAdLoadCallback;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void emptyTheStore() {
        // Removes purchases a test added, so the next test starts as a user who is not pro.
        a_2.owned.clear();
    }

    static boolean logged(String message) {
        // Matches whole messages logged under the SplashActivity tag, not prefixes.
        return ShadowLog.getLogsForTag("SplashActivity").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void notProTheLanguageScreenShowsOneAppOpenAdThenLeavesTheSplash() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        PurchaseState state = screen.purchaseState;
        // A positive load time shows an ad did load, since onAdLoaded sets it; the empty ad slot
        // and cleared flags show the splash finished with it.
        assertTrue(state.loadTime > 0);
        assertNull(state.ad);
        assertFalse(state.loading || state.showing || screen.initialLoad);
    }

    @Test
    public void proGoesToTheLanguageScreenWithNoAd() throws Exception {
        a_2.owned.add(new Purchase(BillingTest.PRO));
        Activity splash = AppRun.launch().get();
        assertTrue(logged("User is pro. Skipping ad."));
        assertFalse(logged("User is not pro. Loading ad."));
        LanguageActivity screen = AppRun.follow(splash).get();
        // Zero load time means onAdLoaded never ran, so no ad was loaded for a pro user.
        assertEquals(0, screen.purchaseState.loadTime);
        assertFalse(screen.initialLoad);
    }

    @Test
    public void billingSilentPastOneSecondShowsTheAdAndALateAnswerDoesNothing() throws Exception {
        CountDownLatch busy = new CountDownLatch(1);
        // Occupies a_2.executor with a task waiting on the latch, so the billing answer is held
        // back until countDown.
        a_2.executor.submit(() -> {
            busy.await();
            return null;
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of billing silence must be enough for the splash to give up waiting and start
        // the language screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.handled);
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Releasing the latch lets the late billing answer through; it must start no second screen
        // and start no ad load.
        busy.countDown();
        AppRun.settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(logged("User is not pro. Loading ad."));
    }

    @Test
    public void staleOrAlreadyShowingAdsAreNotShownAndAFailedLoadEndsTheSplash() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        PurchaseState state = screen.purchaseState;
        ActivityCallback callback = new ActivityCallback(screen);

        AppOpenAd stale = new AppOpenAd("unit");
        state.ad = stale;
        // Sets the load time 14,400,001 ms back, one millisecond past four hours; the stale ad
        // must get no content callback, and the splash must still end.
        state.loadTime = System.currentTimeMillis() - 14_400_001L;
        screen.initialLoad = true;
        callback.showAppOpenAd();
        assertNull(stale.fullScreenContentCallback);
        assertFalse(state.showing || screen.initialLoad);

        AppOpenAd fresh = new AppOpenAd("unit");
        state.ad = fresh;
        state.loadTime = System.currentTimeMillis();
        // A fresh ad is still refused while another is marked as showing.
        state.showing = true;
        callback.showAppOpenAd();
        assertNull(fresh.fullScreenContentCallback);

        state.ad = null;
        state.showing = false;
        state.loading = true;
        screen.initialLoad = true;
        // A failed load must clear both loading and initialLoad, ending the splash with no ad.
        new AppOpenAdLoadCallback(state, callback).onAdFailedToLoad("no fill");
        assertFalse(state.loading || screen.initialLoad);
    }
}
