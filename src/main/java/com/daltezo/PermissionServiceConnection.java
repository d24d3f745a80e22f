package com.daltezo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Hands the bound user service to the activity, which then grants the permission and applies the
 * pending language once.
 */
public final class PermissionServiceConnection implements ServiceConnection {
    public final LanguageActivity activity;

    public PermissionServiceConnection(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.activity.permissionService = IPermissionService.Stub.asInterface(binder);
        this.activity.grantPermission();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.permissionService = null;
    }
}
