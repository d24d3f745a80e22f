package app.premium;

import async.PendingResult;

import rikka.shizuku.Shizuku;

/**
 * Forwards the Shizuku permission grant result to a pending callback, then stops listening, so
 * each request's answer is forwarded once.
 */
public final class PermissionResultListener implements Shizuku.OnRequestPermissionResultListener {
    public final PendingResult callback;

    public PermissionResultListener(PendingResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        // only results for this app's own permission request code are forwarded
        if (requestCode == 827514) {
            // The grant result is passed on unchanged. For any other request code the callback is
            // not completed and the listener stays.
            callback.complete(grantResult);
            Shizuku.removeRequestPermissionResultListener(this);
        }
    }
}
