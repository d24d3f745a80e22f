/*
 * Marks the Shizuku binder as unavailable in ShizukuManager when Shizuku reports it dead.
 */
package app.premium;

import rikka.shizuku.Shizuku;

public final class BinderDeadListener implements Shizuku.OnBinderDeadListener {
    @Override
    public final void onBinderDead() {
        ShizukuManager.binderAvailable = false;
    }
}
