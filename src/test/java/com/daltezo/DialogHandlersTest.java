/*
 * Calls the premium and feedback dialog listeners directly, against a started LanguageActivity and
 * plain Dialogs. It checks what each click leaves behind: the next started activity, calls
 * recorded by the AppRun.RecordingActivityTaskManager shadow that @Config installs, toasts, logs,
 * saved gesture preferences, and the FeedbackDialogHost's dialog field. The feedback tests keep
 * their own reference to the dialog before clicking, because the listeners are expected to set
 * host.dialog to null.
 */
package com.daltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.feedback.DismissCancelListener;
import app.feedback.FeedbackDialogHost;
import app.feedback.FeedbackOptionClickListener;
import app.feedback.ShareClickListener;
import app.premium.NegativeDialogListener;
import app.premium.PositiveDialogListener;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRun.RecordingActivityTaskManager.class)
public class DialogHandlersTest {
    @Test
    public void positiveModesOpenTheDownloadPageTheWriteSettingsScreenOrToast() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        Dialog dialog = new Dialog(screen);

        // The mode number alone picks the action: 2 is expected to start a view intent for the
        // download page.
        new PositiveDialogListener(screen, 2).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://shizuku.rikka.app/download/", shadowOf(screen).getNextStartedActivity().getDataString());

        // Cleared so that entry 0 is the call made by mode 5.
        AppRun.systemCalls.clear();
        new PositiveDialogListener(screen, 5).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        // The test reads the recorded call's fifth value as the started Intent and its ninth value
        // as the request code, 1900.
        Intent settings = (Intent) AppRun.systemCalls.get(0).get(4);
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:com.daltezo", settings.getDataString());
        assertEquals(1900, AppRun.systemCalls.get(0).get(8));
        // The permission is granted before result 1900 is delivered, so onActivityResult finds it
        // held and logs "success" under the tag "TAG".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_SETTINGS);
        screen.onActivityResult(1900, Activity.RESULT_OK, null);
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.contains("success")));

        // Mode 7 starts nothing and is expected to show the refusal toast.
        new PositiveDialogListener(screen, 7).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Sorry, the app will not work without this permission.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void negativeButtonCancels() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        Dialog dialog = new Dialog(screen);
        // The dialog must be showing first, or the check below would pass without the listener
        // doing anything.
        dialog.show();
        new NegativeDialogListener(1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    /**
     * Each call gives a new host holding a dialog that is already showing, so every loop pass
     * starts with a fresh dialog to close.
     */
    static FeedbackDialogHost shownHost(Activity activity) {
        FeedbackDialogHost host = new FeedbackDialogHost(activity);
        host.dialog = new Dialog(activity);
        host.dialog.show();
        return host;
    }

    @Test
    public void gestureChoicesAreSavedAndEndTheDialog() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        SharedPreferences saved = screen.getSharedPreferences("ad_gestures", 0);
        // "None" (0) after "shake" (1) turns the gesture off.
        int[] choices = {1, 0, 2, 3};
        // Choice 3 matches none of the three values 0, 1 and 2 passed to the listener, so it is
        // also expected to store NONE.
        String[] expected = {"SHAKE", "NONE", "FLICK", "NONE"};
        for (int i = 0; i < choices.length; i++) {
            FeedbackDialogHost host = shownHost(screen);
            Dialog dialog = host.dialog;
            // The click always passes 0 as `which`, but the saved result differs on each pass, so
            // it follows the AtomicInteger and not the clicked row.
            new FeedbackOptionClickListener(host, new AtomicInteger(choices[i]), 0, 1, 2).onClick(dialog, 0);
            assertEquals(expected[i], saved.getString("gesture", null));
            assertFalse(dialog.isShowing());
            assertNull(host.dialog);
        }
    }

    @Test
    public void shareOpensAChooserAndCancelEndsTheDialog() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        FeedbackDialogHost host = shownHost(screen);
        Dialog dialog = host.dialog;
        // The text should reach the inner send intent, and the chooser should carry only the
        // title.
        new ShareClickListener(host, "try it").onClick(dialog, 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("try it", share.getStringExtra(Intent.EXTRA_TEXT));

        // Cancelling should both dismiss the dialog and clear host.dialog, so the host cannot
        // reuse a closed dialog.
        new DismissCancelListener(host).onCancel(dialog);
        assertFalse(dialog.isShowing());
        assertNull(host.dialog);
    }
}
