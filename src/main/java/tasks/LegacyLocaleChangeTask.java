/*
 * Changes the device language on releases before API 28 by passing the stored locale and the
 * activity manager from ActivityManagerNative.getDefault() to LocaleChangeTask.setDeviceLocale;
 * any exception is logged under the LanguageActivity tag instead of being thrown.
 */
package tasks;

import android.app.ActivityManagerNative;
import android.util.Log;

import com.daltezo.LanguageActivity;

import java.util.Locale;

/**
 * Mode 20: makes the locale the device language before API 28, through ActivityManagerNative.
 */
public final class LegacyLocaleChangeTask implements Runnable {
    public final int mode;
    public final Locale locale;
    public final LanguageActivity activity;

    public LegacyLocaleChangeTask(int mode, Locale locale, LanguageActivity activity) {
        this.mode = mode;
        this.locale = locale;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            LocaleChangeTask.setDeviceLocale(ActivityManagerNative.getDefault(), this.locale);
        } catch (Exception e) {
            Log.e("LanguageActivity", "Error changing the device language", e);
        }
    }
}
