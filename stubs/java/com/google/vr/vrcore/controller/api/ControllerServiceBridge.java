// Stand-in for the VR controller service bridge (a device host): it binds to the controller service, which is absent here.
package com.google.vr.vrcore.controller.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import unnamed.ControllerEventPacket;
import unnamed.ControllerEvents;
import unnamed.OrientationEvent;

public final class ControllerServiceBridge implements ServiceConnection {
    /** What the bridge tells its client. */
    public interface Callbacks {
        void onStateChanged(int newState, int errorCode);

        void onControllerEvents(ControllerEvents events);

        void onEventPacket(ControllerEventPacket packet);

        void onControllerRecentered(OrientationEvent event);

        void onServiceConnected();

        void onServiceDisconnected();

        void onServiceFailed();

        void onServiceUnavailable();

        void onServiceInitFailed(int errorCode);
    }

    /** Holds the callbacks. */
    public static final class CallbackHolder {
        public final Object c;

        CallbackHolder(Callbacks callbacks) {
            this.c = callbacks;
        }
    }

    /** The context. */
    public final Context a;
    /** Whether a bind was attempted. */
    public boolean e;
    /** The client's callbacks. */
    public final CallbackHolder g;

    public ControllerServiceBridge(Context context, Callbacks callbacks) {
        this.a = context;
        this.g = new CallbackHolder(callbacks);
    }

    /** Checks that the caller runs on the main thread. */
    public static void d() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Unbinds from the controller service. */
    public void a() {
        d();
        if (e) {
            try {
                a.unbindService(this);
            } catch (IllegalArgumentException notBound) {
                // Never bound.
            }
            e = false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((Callbacks) g.c).onServiceConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((Callbacks) g.c).onServiceDisconnected();
    }
}
