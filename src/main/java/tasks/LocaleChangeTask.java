package tasks;

import android.app.ActivityManager;
import android.app.IActivityManager;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.os.RemoteException;
import android.util.Log;

import app.premium.PurchaseListener;

import com.android.billingclient.api.e_2;
import com.google.android.gms.internal.play_billing.v_2;

import java.util.Locale;

/**
 * Mode 16 (locale, activity) makes the locale the device language. Mode 8 (billing client,
 * purchase listener) ends a purchases query whose time limit ran out.
 */
public final class LocaleChangeTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int mode;
    public final boolean flag;

    public LocaleChangeTask(Object first, Object second, int mode, boolean flag) {
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 8:
                // -3 is the billing library's service timeout.
                ((PurchaseListener) this.second).queryPurchases(new e_2(-3, "Timeout querying purchases"), v_2.y);
                return;
            case 16:
                try {
                    setDeviceLocale(ActivityManager.getService(), (Locale) this.first);
                } catch (Exception e) {
                    Log.e("LanguageActivity", "Error changing the device language", e);
                }
                return;
        }
    }

    /**
     * A persistent configuration update, which the CHANGE_CONFIGURATION permission allows: the
     * locale becomes the device language, as if the user had set it.
     */
    public static void setDeviceLocale(IActivityManager activityManager, Locale locale) throws RemoteException {
        Configuration configuration = activityManager.getConfiguration();
        configuration.setLocales(new LocaleList(locale));
        configuration.userSetLocale = true;
        activityManager.updatePersistentConfiguration(configuration);
    }
}
