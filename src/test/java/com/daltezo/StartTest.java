/*
 * Launches the app from its launcher entry and follows it from the splash screen to the language
 * screen. A user who is not pro gets a log line about loading an ad, and the splash then finishes.
 * The language screen is then expected to show every locale, unfiltered, one label per locale.
 */
package com.daltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheAdThenTheLanguageScreenWithEveryLocale() throws Exception {
        Activity splash = AppRun.launch().get();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").stream()
                .anyMatch(log -> log.msg.equals("User is not pro. Loading ad.")));
        assertTrue(splash.isFinishing());

        LanguageActivity language = AppRun.follow(splash).get();
        assertEquals(779, language.allLocales.size());
        // With no search text, the shown list must equal the full list.
        assertEquals(language.allLocales, language.shownLocales);
        List<String> labels = Arrays.asList(language.languagePicker.getDisplayedValues());
        assertEquals(779, labels.size());
        // Labels are written in each locale's own language and include the region, for example
        // "Deutsch (Deutschland)".
        assertTrue(labels.contains("Deutsch (Deutschland)"));
        assertTrue(labels.contains("français (Canada)"));
        assertEquals("Language Picker", language.getSupportActionBar().getTitle().toString());
    }
}
