package com.daltezo;

import java.io.IOException;

/**
 * The Shizuku user service. Shizuku runs it as the shell user, which may grant development
 * permissions with pm. A failure is thrown back to the caller.
 */
public class PermissionUserService extends IPermissionService.Stub {
    public PermissionUserService() {
    }

    @Override
    public void grantPermission(String packageName) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{
                    "pm", "grant", packageName, "android.permission.CHANGE_CONFIGURATION"});
            int exitCode = process.waitFor();
            if (exitCode != 0)
                throw new IllegalStateException("pm grant exited with " + exitCode);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("pm grant failed", e);
        }
    }
}
