/*
 * Robolectric tests of the apply button across Shizuku's three states, with the activity manager
 * shadowed by AppRun.RecordingActivityManager so configuration updates are recorded before being
 * passed on. A LocalShizukuService plays the Shizuku server: handing its binder to Shizuku makes
 * Shizuku active, and the tests set allowPermission to let a permission request succeed or
 * permissionGranted to start with the permission held. Grants made by pm are checked in the file
 * named by the PM_GRANTS environment variable. Each test starts from the launcher and ends with
 * the screen destroyed and Shizuku given a null binder.
 */
package com.daltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import moe.shizuku.server.LocalShizukuService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import rikka.shizuku.Shizuku;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRun.RecordingActivityManager.class)
public class ApplyLanguageTest {
    static final String SHIZUKU = "moe.shizuku.privileged.api";
    final LocalShizukuService server = new LocalShizukuService();
    ActivityController<LanguageActivity> controller;
    LanguageActivity screen;

    /**
     * Without the PM_GRANTS variable, Paths.get receives null and throws when the class loads,
     * failing every test here.
     */
    static final Path GRANTS = Paths.get(System.getenv("PM_GRANTS"));

    @Before
    public void start() throws Exception {
        AppRun.systemCalls.clear();
        // Deleting the grants file first means any line found later was written during this test.
        Files.deleteIfExists(GRANTS);
        controller = AppRun.start();
        screen = controller.get();
    }

    @After
    public void stopShizuku() throws Exception {
        // Some tests destroy the screen themselves, so it is destroyed here only if still alive.
        if (!screen.isDestroyed())
            controller.destroy();
        AppRun.settle();
        // A null binder puts Shizuku back to not running for the next test.
        Shizuku.onBinderReceived(null, "com.daltezo");
    }

    void runShizuku() {
        Shizuku.onBinderReceived(server.asBinder(), "com.daltezo");
    }

    AlertDialog tapApplyForDialog() throws Exception {
        screen.findViewById(R.id.fab).performClick();
        AppRun.settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void tapApplyAndWait() throws Exception {
        screen.findViewById(R.id.fab).performClick();
        AppRun.settle();
        // Advances the main looper 600 ms past the settle so work the screen posts with a delay
        // also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void withoutShizukuTheDialogLeadsToItsStorePage() throws Exception {
        AlertDialog dialog = tapApplyForDialog();
        assertEquals(screen.getString(R.string.shizuku_not_installed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertEquals("market://details?id=" + SHIZUKU, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void shizukuInstalledButNotRunningTheDialogLaunchesIt() throws Exception {
        // The Shizuku package gets a launcher activity, so it counts as installed, but no binder
        // is handed over, so it stays not running.
        ComponentName launcher = new ComponentName(SHIZUKU, SHIZUKU + ".MainActivity");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        AlertDialog dialog = tapApplyForDialog();
        assertEquals(screen.getString(R.string.shizuku_not_running),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertEquals(launcher, shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void runningShizukuGrantsBindsAndAppliesThePickedLanguage() throws Exception {
        runShizuku();
        server.allowPermission = true;
        int german = 0;
        // Searches the shown list for Germany's locale instead of assuming its index.
        while (!((LanguageDTO) screen.shownLocales.get(german)).getLocale().equals(Locale.GERMANY))
            german++;
        screen.languagePicker.setValue(german);

        tapApplyAndWait();
        assertTrue(server.permissionGranted);
        assertNotNull(screen.permissionService);
        assertTrue(Files.readAllLines(GRANTS).contains("grant com.daltezo android.permission.CHANGE_CONFIGURATION"));
        assertTrue(ShadowLog.getLogsForTag("LanguageActivity").stream()
                .noneMatch(log -> log.msg.startsWith("permissionService - Error granting")));
        // The snackbar is reached through the view tree: the third child of cStart, then that
        // child's first child.
        SnackbarContentLayout snackbar = (SnackbarContentLayout) ((android.view.ViewGroup)
                ((android.view.ViewGroup) screen.findViewById(R.id.cStart)).getChildAt(2)).getChildAt(0);
        assertEquals("Applying German (Germany)", snackbar.getMessageView().getText().toString());
        // The first recorded system call must be the persistent configuration update that
        // setDeviceLocale builds, carrying Germany first with userSetLocale set.
        List<Object> update = AppRun.systemCalls.get(0);
        assertEquals("updatePersistentConfiguration", update.get(0));
        Configuration configuration = (Configuration) update.get(1);
        assertEquals(Locale.GERMANY, configuration.getLocales().get(0));
        assertTrue(configuration.userSetLocale);

        // Destroying the screen must drop the service connection and leave the server with no user
        // services.
        controller.destroy();
        AppRun.settle();
        assertNull(screen.permissionService);
        assertTrue(server.userServices.isEmpty());
    }

    @Test
    public void refusedPermissionAppliesNothingAndALaterAnswerReachesOnlyTheScreenThatAsked() throws Exception {
        // With allowPermission left false the request is refused, so no service binds and no
        // configuration update is recorded.
        runShizuku();
        tapApplyAndWait();
        assertFalse(server.permissionGranted);
        assertNull(screen.permissionService);
        assertTrue(AppRun.systemCalls.isEmpty());

        // A new screen replaces the destroyed one; when the permission is then allowed, exactly
        // one update with Japan must be recorded, so the first screen's listener applied nothing.
        controller.destroy();
        controller = AppRun.start();
        screen = controller.get();
        ((EditText) screen.findViewById(R.id.edit_search)).setText("日本");
        // The search text narrows the list, and the Japanese entry is then picked by its displayed
        // label.
        screen.languagePicker.setValue(Arrays.asList(screen.languagePicker.getDisplayedValues()).indexOf("日本語 (日本)"));
        server.allowPermission = true;
        tapApplyAndWait();
        assertEquals(1, AppRun.systemCalls.size());
        assertEquals(Locale.JAPAN, ((Configuration) AppRun.systemCalls.get(0).get(1)).getLocales().get(0));
    }

    @Test
    public void anEmptyListOnlyToasts() throws Exception {
        runShizuku();
        // The permission is marked as held already, so the click goes straight to granting without
        // a request.
        server.permissionGranted = true;
        ((EditText) screen.findViewById(R.id.edit_search)).setText("zzzz");
        tapApplyAndWait();
        assertNotNull(screen.permissionService);
        assertEquals("No language selected or list is empty.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.systemCalls.isEmpty());
    }
}
