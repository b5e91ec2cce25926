// Stand-in for the VR SDK's Daydream API (a device host): it binds to the VR core app, which is absent, so it has no manager.
package com.google.vr.ndk.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import unnamed.DaydreamManagerProxy;

public final class DaydreamApi {
    /** The context. */
    public final Context a;
    /** The platform version. */
    public final int c = Build.VERSION.SDK_INT;
    /** The connection to the VR core app. */
    public final ServiceConnection d;
    /** The bound binder, while connected. */
    public IBinder e;
    /** The manager proxy, while connected. */
    public DaydreamManagerProxy f;

    private DaydreamApi(Context context) {
        this.a = context;
        this.d = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                e = service;
                f = new DaydreamManagerProxy(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                e = null;
                f = null;
            }
        };
    }

    /** Connects to the VR core app, when it is installed. */
    public static DaydreamApi create(Context context) {
        DaydreamApi api = new DaydreamApi(context);
        Intent intent = new Intent("com.google.vr.vrcore.BIND_SDK_SERVICE").setPackage("com.google.vr.vrcore");
        if (context.getPackageManager().resolveService(intent, 0) != null) {
            context.bindService(intent, api.d, Context.BIND_AUTO_CREATE);
        }
        return api;
    }
}
