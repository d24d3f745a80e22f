/*
 * Keeps static Shizuku flags: whether PackageSupport accepts this app's package, and whether the
 * binder is alive. The static block seeds binderAvailable from pingBinder and registers listeners
 * that keep it current.
 */
package app.premium;

import com.daltezo.MainApplication;

import platform.PackageSupport;

import rikka.shizuku.Shizuku;

public abstract class ShizukuManager {
    public static final String TAG = ShizukuManager.class.getSimpleName();

    public static final boolean isPlatformSupported = PackageSupport.isSupported(MainApplication.getAppContext().getPackageName());

    public static boolean binderAvailable;

    static {
        // The flag is seeded before the listeners are added, so later binder events overwrite the
        // initial ping result.
        binderAvailable = Shizuku.pingBinder();
        Shizuku.addBinderDeadListener(new BinderDeadListener());
        Shizuku.addBinderReceivedListener(new BinderReceivedListener());
    }
}
