// Stand-in for the splash-screen helper that the app calls by a short name: hands on to
// androidx.core.splashscreen.SplashScreen.
package s0;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

import splash.SplashCondition;

public class a_2 {
    public final Activity activity;
    public SplashScreen splashScreen;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Installs the splash screen; the activity then takes its post-splash theme. */
    public void h() {
        this.splashScreen = SplashScreen.installSplashScreen(this.activity);
    }

    /** Keeps the splash screen on screen while the condition holds. */
    public void k(SplashCondition condition) {
        this.splashScreen.setKeepOnScreenCondition(condition::isAdShowing);
    }
}
