// Stand-in for the API 31 form of the splash-screen helper; SplashScreen picks the platform
// splash screen itself.
package t0;

import android.app.Activity;

public class b_2 extends s0.a_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
