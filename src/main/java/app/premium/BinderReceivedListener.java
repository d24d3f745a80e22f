/*
 * Marks the Shizuku binder as available in ShizukuManager when Shizuku delivers one.
 */
package app.premium;

import rikka.shizuku.Shizuku;

public final class BinderReceivedListener implements Shizuku.OnBinderReceivedListener {
    @Override
    public final void onBinderReceived() {
        ShizukuManager.binderAvailable = true;
    }
}
