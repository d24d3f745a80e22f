/*
 * Tells whether a package is installed by asking the application context's package manager for its
 * info, treating NameNotFoundException as not installed.
 */
package platform;

import android.content.pm.PackageManager;

import com.daltezo.MainApplication;

public final class PackageSupport {
    /**
     * Whether the package is installed on this device.
     */
    public static boolean isSupported(String packageName) {
        try {
            MainApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
