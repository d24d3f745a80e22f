// Stand-in for the Shizuku app's server (a privileged host that is not here). A run hands its
// binder to Shizuku.onBinderReceived. It answers its version, the permission check and request
// (the user's answer is allowPermission, sent back from another thread as a binder call would
// be, so the library posts it to the main thread), and runs user services in this process:
// addUserService creates the named service class and hands its binder to the connection,
// removeUserService drops it. IShizukuService.Default answers the rest.
package moe.shizuku.server;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import rikka.shizuku.ShizukuApiConstants;

public class LocalShizukuService extends IShizukuService.Default {
    public static final String DESCRIPTOR = "moe.shizuku.server.IShizukuService";
    public boolean allowPermission;
    public boolean permissionGranted;
    public IShizukuApplication application;
    public final Map<ComponentName, IShizukuServiceConnection> userServices = new HashMap<>();
    /** Local calls reach this object at once; Shizuku attaches by transaction 18. */
    public final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 18)
                return super.onTransact(code, data, reply, flags);
            data.enforceInterface(DESCRIPTOR);
            IShizukuApplication app = IShizukuApplication.Stub.asInterface(data.readStrongBinder());
            attachApplication(app, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
    };

    public LocalShizukuService() {
        this.binder.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public int getVersion() {
        return ShizukuApiConstants.SERVER_VERSION;
    }

    @Override
    public boolean checkSelfPermission() {
        return this.permissionGranted;
    }

    @Override
    public void attachApplication(IShizukuApplication app, Bundle args) throws RemoteException {
        this.application = app;
        Bundle reply = new Bundle();
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, ShizukuApiConstants.SERVER_VERSION);
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, 2000);
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, this.permissionGranted);
        app.bindApplication(reply);
    }

    @Override
    public void requestPermission(int requestCode) {
        this.permissionGranted = this.allowPermission;
        Bundle reply = new Bundle();
        reply.putBoolean(ShizukuApiConstants.REQUEST_PERMISSION_REPLY_ALLOWED, this.allowPermission);
        Thread binderThread = new Thread(() -> {
            try {
                this.application.dispatchRequestPermissionResult(requestCode, reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
        binderThread.start();
        try {
            binderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public int addUserService(IShizukuServiceConnection connection, Bundle options) throws RemoteException {
        ComponentName component = options.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT);
        IBinder service;
        try {
            service = (IBinder) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + component.getClassName(), e);
        }
        this.userServices.put(component, connection);
        connection.connected(service);
        return 0;
    }

    @Override
    public int removeUserService(IShizukuServiceConnection connection, Bundle options) throws RemoteException {
        IShizukuServiceConnection removed = this.userServices.remove(
                options.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT));
        if (removed != null)
            removed.died();
        return 0;
    }
}
