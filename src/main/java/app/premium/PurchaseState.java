/*
 * Holds one app-open ad and its load time, plus loading and showing flags, and is shared by
 * ActivityCallback and AppOpenAdRequest. isAdAvailable requires an ad loaded less than four hours
 * ago.
 */
package app.premium;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

public final class PurchaseState {
    public AppOpenAd ad;
    public boolean loading;
    public boolean showing;
    public long loadTime;
    public final boolean isAdAvailable() {
        boolean available = false;
        if (ad != null) {
            long currentTime = new Date().getTime();
            // a loaded ad is only used within four hours
            if (currentTime - loadTime < 14400000L)
                available = true;
        }
        return available;
    }
}
