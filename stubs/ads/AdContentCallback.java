// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served).
package ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdContentCallback {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(String error) {
    }

    /** How the stand-in ads show: reported shown, then closed, on the main looper. */
    public static void showAndClose(AdContentCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onAdShowed);
        main.post(callback::onAdDismissed);
    }
}
