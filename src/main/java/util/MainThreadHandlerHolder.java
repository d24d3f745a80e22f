package util;

import android.os.Handler;

import com.daltezo.Constants;
import com.daltezo.MainApplication;

import java.io.DataOutputStream;
import java.io.IOException;

public final class MainThreadHandlerHolder {
    /**
     * The shared main-thread handler, created by its first user.
     */
    public static Handler handler;

    /**
     * The root path: su grants CHANGE_CONFIGURATION to this app. Throws when su is missing,
     * refused or the grant fails.
     */
    public static void grantPermissionLegacy() throws IOException, InterruptedException {
        Process su = Runtime.getRuntime().exec(Constants.SU_COMMAND);
        try (DataOutputStream input = new DataOutputStream(su.getOutputStream())) {
            input.writeBytes("pm grant " + MainApplication.getAppContext().getPackageName()
                    + " android.permission.CHANGE_CONFIGURATION\nexit\n");
        }
        int exitCode = su.waitFor();
        if (exitCode != 0)
            throw new IllegalStateException("su exited with " + exitCode);
    }
}
