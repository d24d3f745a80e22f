// Stand-in for Google Mobile Ads' interstitial ad (not served; an ad service is not rebuilt).
// Loading gives an ad for the unit asked on the main looper; showing reports it shown, then
// closed, to its callback.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class InterstitialAd {
    public final String adUnitId;
    public AdContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The callback gets the loaded ad, or null when none loaded. */
    public static void load(Context context, String adUnitId, AdRequestSpec request, Consumer<InterstitialAd> loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.accept(new InterstitialAd(adUnitId)));
    }

    public void show(Activity activity) {
        AdContentCallback.showAndClose(this.callback);
    }
}
