/*
 * Handles the language screen's apply button by first sorting Shizuku into three states: active
 * when its binder is available, installed but not running, or not installed. When active, the
 * activity grants the configuration permission at once if Shizuku's own permission is already
 * held, or later if a permission request is answered with a grant. In the other two states an
 * alert dialog shows a message for that state, and its positive button gets a
 * PositiveDialogListener with mode 0 when installed and 1 when not.
 */
package com.google.android.material.textfield;

import android.content.pm.PackageManager;
import android.view.View;

import app.premium.NegativeDialogListener;
import app.premium.PermissionResultListener;
import app.premium.PositiveDialogListener;
import app.premium.ShizukuManager;
import app.premium.ShizukuState;

import com.daltezo.LanguageActivity;
import com.daltezo.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import platform.PackageSupport;

import rikka.shizuku.Shizuku;

/**
 * Mode 3: the language screen's apply button. With Shizuku running, its permission is asked for
 * when missing and the picked language is applied; otherwise a dialog leads to Shizuku's store
 * page or to the Shizuku app.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ApplyClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        LanguageActivity activity = (LanguageActivity) this.target;
        ShizukuState state;
        // Binder availability is checked first, so a running Shizuku is treated as active without
        // looking up its package.
        if (ShizukuManager.binderAvailable) {
            state = ShizukuState.ACTIVE;
        } else if (PackageSupport.isSupported("moe.shizuku.privileged.api")) {
            state = ShizukuState.NOT_ACTIVE;
        } else {
            state = ShizukuState.NOT_INSTALLED;
        }
        if (state == ShizukuState.ACTIVE) {
            if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
                activity.grantPermission();
            } else {
                // The result listener is registered before the request is made, so it is in place
                // when the answer comes; any answer other than a grant applies nothing.
                Shizuku.addRequestPermissionResultListener(new PermissionResultListener(grantResult -> {
                    if (grantResult == PackageManager.PERMISSION_GRANTED)
                        activity.grantPermission();
                }));
                Shizuku.requestPermission(827514);
            }
            return;
        }
        // Only the two inactive states reach here, so false means not installed; this one flag
        // picks both the dialog message and the positive listener's mode.
        boolean installed = state == ShizukuState.NOT_ACTIVE;
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
        dialogBuilder.setTitle(R.string.app_name);
        dialogBuilder.setMessage(installed ? R.string.shizuku_not_running : R.string.shizuku_not_installed);
        dialogBuilder.setPositiveButton(android.R.string.yes, new PositiveDialogListener(activity, installed ? 0 : 1));
        dialogBuilder.setNegativeButton(android.R.string.no, new NegativeDialogListener(0));
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
        dialogBuilder.create().show();
    }
}
