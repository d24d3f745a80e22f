/*
 * Tests the Pro purchase path: the get-pro menu item, its dialog, and the billing client a_2,
 * whose static `owned` list decides what each purchase flow and purchases query returns. a_2 posts
 * every answer to the main looper, so each flow is followed by AppRun.settle before anything is
 * checked. Where a test puts a purchase into `owned` before AppRun.start, the startup query can
 * already see it; where it does so after, only the purchase flow can.
 */
package com.daltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * The JSON has a single productId, so Purchase.a() gives one id. It has no "token" key, so
     * a_2.a matches acknowledgments on purchaseToken "t1".
     */
    static final String PRO = "{\"productId\":\"p_language_enabler\",\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":false}";

    @After
    public void emptyTheStore() {
        // `owned` is static and survives between tests, and a purchase left in it would make later
        // flows succeed.
        a_2.owned.clear();
    }

    static boolean removeAds(LanguageActivity screen) {
        // The default is true, so a false result shows that false was actually stored and the key
        // is not just missing.
        return PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("removeAds", true);
    }

    /**
     * Opens the get-pro menu item, presses the newest dialog's positive button and settles; it
     * returns the dialog so callers can check it closed.
     */
    static AlertDialog buyPro(LanguageActivity screen) throws Exception {
        screen.onOptionsItemSelected(AppRun.menu(screen).findItem(R.id.menu_get_pro));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        return dialog;
    }

    @Test
    public void unpaidPurchaseFlowChangesNothing() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        assertFalse(removeAds(screen));
        assertTrue(AppRun.menu(screen).findItem(R.id.menu_get_pro).isVisible());
        assertNotNull(screen.billingManager.productDetails);

        // With `owned` empty, a_2.c answers with code 1 and null purchases, which is expected to
        // log a failure and leave both the preference and the status false.
        AlertDialog dialog = buyPro(screen);
        assertFalse(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream()
                .anyMatch(log -> log.msg.startsWith("onPurchasesUpdated failed")));
        assertFalse(removeAds(screen));
        assertEquals(false, screen.billingManager.purchaseStatus.getValue());
    }

    @Test
    public void completedPurchaseIsAcknowledgedAndMakesTheUserPro() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        Purchase purchase = new Purchase(PRO);
        // a_2.a sets "acknowledged" on this same JSON object when the token matches, so the check
        // below reads the stub's write.
        a_2.owned.add(purchase);

        buyPro(screen);
        assertTrue(purchase.c.getBoolean("acknowledged"));
        assertEquals(true, screen.billingManager.purchaseStatus.getValue());
        assertTrue(removeAds(screen));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(screen.getString(R.string.thank_you_for_puchasing), ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.menu(screen).findItem(R.id.menu_get_pro).isVisible());
    }

    @Test
    public void pendingPurchaseGrantsNothing() throws Exception {
        // Only the state changes, from 1 to 4, which the test name treats as pending; the token
        // and product id stay the same.
        a_2.owned.add(new Purchase(PRO.replace("\"purchaseState\":1", "\"purchaseState\":4")));
        LanguageActivity screen = AppRun.start().get();
        buyPro(screen);
        assertEquals(false, screen.billingManager.purchaseStatus.getValue());
        assertFalse(removeAds(screen));
    }

    @Test
    public void withoutProductDetailsTheDialogOnlyCloses() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        // Cleared after start, so the dialog's positive button runs with no product details.
        screen.billingManager.productDetails = null;
        AlertDialog dialog = buyPro(screen);
        assertFalse(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream()
                .anyMatch(log -> log.msg.startsWith("Product details not available")));
    }

    @Test
    public void aPurchasesQueryPastItsTimeLimitCountsAsNotPro() throws Exception {
        a_2.owned.add(new Purchase(PRO));
        LanguageActivity screen = AppRun.start().get();
        CountDownLatch busy = new CountDownLatch(1);
        // The executor has one thread, so this task holds it until the latch opens and any query
        // submitted through a_2.g waits in the queue behind it.
        a_2.executor.submit(() -> {
            busy.await();
            return null;
        });
        // True here because the purchase was in `owned` when the screen started.
        assertEquals(true, screen.billingManager.purchaseStatus.getValue());
        screen.billingManager.queryPurchasesHistory();
        // Moving the clock 31 seconds fires the delayed check posted by a_2.g while the query is
        // still queued, so the future is cancelled and the timeout callback runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The latch is released only after the cancel, and a cancelled queued task never runs, so
        // no late result can reset the status to true.
        busy.countDown();
        AppRun.settle();
        assertEquals(false, screen.billingManager.purchaseStatus.getValue());
    }

    @Test
    public void pauseDisconnectsAndResumeReconnects() throws Exception {
        ActivityController<LanguageActivity> controller = AppRun.start();
        // The client is kept before pausing so the same object can be checked after resume.
        a_2 client = controller.get().billingManager.billingClient;
        controller.pause();
        assertFalse(client.w());
        controller.resume();
        // a_2.e sets ready only inside a main-looper post, so w() stays false until this settle
        // runs it.
        AppRun.settle();
        assertTrue(client.w());
    }
}
