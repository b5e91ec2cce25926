/*
 * Forwards controller-service callbacks from Java into native code, passing the stored native
 * handle as the first argument of every native call. Each public callback is synchronized on this
 * instance and returns at once after close() has set the closed flag, so later callbacks are
 * dropped. onControllerEvents and onEventPacket unpack batches into one native call per event:
 * dispatchEventBatch sends accel, button, gyro, orientation and touch events in that order, and
 * onEventPacket then adds position events and at most one battery event. The loops recheck closed
 * before each event, so a close during dispatch stops the rest of the batch.
 */
package com.google.vr.internal.controller;

import com.google.vr.cardboard.annotations.UsedByNative;
import com.google.vr.vrcore.controller.api.ControllerServiceBridge;

import unnamed.AccelEvent;
import unnamed.BatteryEvent;
import unnamed.ButtonEvent;
import unnamed.ControllerEvents;
import unnamed.ControllerEventPacket;
import unnamed.GyroEvent;
import unnamed.OrientationEvent;
import unnamed.PositionEvent;
import unnamed.TouchEvent;

/**
 * Internal bridge between the controller service and clients. Wraps calls into corresponding native
 * method calls.
 */
@UsedByNative
public final class NativeCallbacks
    implements ControllerServiceBridge.Callbacks {
    /**
     * Passed unchanged to every native method; this class never reads or changes it otherwise.
     */
    private final long nativeHandle;

    // Once set, no further callbacks are forwarded to native code.
    private boolean closed = false;
    
    /**
     * Called from native code; the new instance starts open and forwards callbacks until close()
     * is called.
     */
    @UsedByNative
    public NativeCallbacks(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }
    
    // Called to close this instance.
    @UsedByNative
    public final synchronized void close() {
        // Being synchronized, this waits for a callback running on another thread to finish. If
        // native code calls it from inside a handler on the callback thread, the lock is
        // reentrant, so it takes effect at once and the dispatch loops stop at their next check.
        // Nothing clears the flag again, so a closed instance stays closed.
        closed = true;
    }
    
    // Implementation of the bridge interface
    
    @Override
    public final synchronized void onStateChanged(int newState, int errorCode) {
        if (closed) {
            return;
        }
        // The native side receives errorCode as its stateResult parameter.
        handleStateChanged(nativeHandle, newState, errorCode);
    }
    
    @Override
    public final synchronized void onControllerEvents(ControllerEvents events) {
        if (closed) {
            return;
        }
        dispatchEventBatch(events);
    }
    
    @Override
    public final synchronized void onEventPacket(ControllerEventPacket packet) {
        if (closed) {
            return;
        }
        // The packet is passed as a ControllerEvents, so its shared sensor arrays go first, before
        // any position or battery data.
        dispatchEventBatch(packet);
        // Iterates positionCount entries rather than the array length, so positionCount must not
        // exceed the length of positionEvents.
        for (int i = 0; !closed && i < packet.positionCount; ++i) {
            if (i < 0 || i >= packet.positionCount) {
                throw new IndexOutOfBoundsException();
            }
            PositionEvent positionEvent = packet.positionEvents[i];
            handlePositionEvent(
                    nativeHandle, positionEvent.id,
                    positionEvent.timestampNanos,
                    positionEvent.x, positionEvent.y, positionEvent.z);
        }
        // Runs only if the packet flags a battery event and nothing closed this instance during
        // the earlier dispatch, so native code gets at most one battery event per packet, after
        // every position event.
        if (!closed && packet.hasBattery) {
            if (!packet.hasBattery) {
                throw new IllegalStateException("ControllerEventPacket doesn't have a battery event.");
            }
            BatteryEvent batteryEvent = packet.batteryEvent;
            handleBatteryEvent(
                    nativeHandle, batteryEvent.id, batteryEvent.timestampNanos,
                    batteryEvent.charging, batteryEvent.level);
        }
    }
    /**
     * Not synchronized itself; it relies on being called from the synchronized callbacks above,
     * which hold the lock. A batch whose counts are all zero makes no native calls.
     */
    private final void dispatchEventBatch(ControllerEvents events) {
        // Only the first accelCount entries are read; the count, not the array length, bounds the
        // loop.
        for (int i = 0; !closed && i < events.accelCount; ++i) {
            if (i < 0 || i >= events.accelCount) {
                throw new IndexOutOfBoundsException();
            }
            AccelEvent accelEvent = events.accelEvents[i];
            handleAccelEvent(
                    nativeHandle,
                    accelEvent.id, accelEvent.timestampNanos,
                    accelEvent.x, accelEvent.y, accelEvent.z);
        }
        // Events are grouped by type, not merged by timestamp: with accelCount 2 and buttonCount
        // 1, native code sees accel, accel, then button.
        for (int i = 0; !closed && i < events.buttonCount; ++i) {
            if (i < 0 || i >= events.buttonCount) {
                throw new IndexOutOfBoundsException();
            }
            ButtonEvent buttonEvent = events.buttonEvents[i];
            handleButtonEvent(
                    nativeHandle,
                    buttonEvent.id, buttonEvent.timestampNanos,
                    buttonEvent.buttonId, buttonEvent.pressed);
        }
        for (int i = 0; !closed && i < events.gyroCount; ++i) {
            if (i < 0 || i >= events.gyroCount) {
                throw new IndexOutOfBoundsException();
            }
            GyroEvent gyroEvent = events.gyroEvents[i];
            handleGyroEvent(
                    nativeHandle,
                    gyroEvent.id, gyroEvent.timestampNanos,
                    gyroEvent.x, gyroEvent.y, gyroEvent.z);
        }
        for (int i = 0; !closed && i < events.orientationCount; ++i) {
            if (i < 0 || i >= events.orientationCount) {
                throw new IndexOutOfBoundsException();
            }
            OrientationEvent orientationEvent = events.orientationEvents[i];
            handleOrientationEvent(
                    nativeHandle,
                    orientationEvent.id, orientationEvent.timestampNanos,
                    orientationEvent.x, orientationEvent.y, orientationEvent.z,
                    orientationEvent.w);
        }
        // Touch events are sent last in each batch, after every orientation event.
        for (int i = 0; !closed && i < events.touchCount; ++i) {
            if (i < 0 || i >= events.touchCount) {
                throw new IndexOutOfBoundsException();
            }
            TouchEvent touchEvent = events.touchEvents[i];
            
            handleTouchEvent(
                    nativeHandle, touchEvent.id, touchEvent.timestampNanos,
                    touchEvent.action, touchEvent.x, touchEvent.y);
        }
    }
    
    @Override
    public final synchronized void onControllerRecentered(OrientationEvent orientationEvent) {
        if (closed) {
            return;
        }
        // The recentered orientation goes to its own native handler, not to
        // handleOrientationEvent, with x, y, z and w in the same order.
        handleControllerRecentered(
                nativeHandle,
                orientationEvent.id, orientationEvent.timestampNanos,
                orientationEvent.x, orientationEvent.y, orientationEvent.z,
                orientationEvent.w);
    }
    
    @Override
    public final synchronized void onServiceConnected() {
        if (closed) {
            return;
        }
        // The constant 1 is passed as the native bridgeVersion parameter.
        handleServiceConnected(nativeHandle, 1);
    }
    
    @Override
    public final synchronized void onServiceDisconnected() {
        if (closed) {
            return;
        }
        handleServiceDisconnected(nativeHandle);
    }
    
    @Override
    public final synchronized void onServiceFailed() {
        if (closed) {
            return;
        }
        handleServiceFailed(nativeHandle);
    }

    @Override
    public final synchronized void onServiceUnavailable() {
        if (closed) {
            return;
        }
        handleServiceUnavailable(nativeHandle);
    }

    @Override
    public final synchronized void onServiceInitFailed(int errorCode) {
        if (closed) {
            return;
        }
        handleServiceInitFailed(nativeHandle, errorCode);
    }
    
    // Native methods
    
    private final native void handleStateChanged(long nativeHandle, int newState, int stateResult);
    /**
     * All native methods are private instance methods that take the handle explicitly as their
     * first argument.
     */
    private final native void handleControllerRecentered(
            long nativeHandle, int id, long timestampNanos, float x, float y, float z, float w);
    private final native void handleAccelEvent(
            long nativeHandle, int id, long timestampNanos, float x, float y, float z);
    private final native void handleGyroEvent(
            long nativeHandle, int id, long timestampNanos, float x, float y, float z);
    /**
     * The four components arrive as qx, qy, qz, qw, filled from an OrientationEvent's x, y, z and
     * w fields in that order.
     */
    private final native void handleOrientationEvent(
            long nativeHandle, int id, long timestampNanos, float qx, float qy, float qz, float qw);
    private final native void handlePositionEvent(
            long nativeHandle, int id, long timestampNanos, float px, float py, float pz);
    /**
     * buttonPressed carries the event's pressed flag, so a press and a release of one button are
     * two separate calls.
     */
    private final native void handleButtonEvent(
            long nativeHandle, int id, long timestampNanos, int buttonId, boolean buttonPressed);
    private final native void handleTouchEvent(
            long nativeHandle, int id, long timestampNanos, int action, float x, float y);

    /**
     * Called at most once per packet, and only from onEventPacket.
     */
    private final native void handleBatteryEvent(
            long nativeHandle, int id, long timestampNanos, boolean charging, int level);
    /**
     * Called only from onServiceConnected.
     */
    private final native void handleServiceConnected(long nativeHandle, int bridgeVersion);
    private final native void handleServiceDisconnected(long nativeHandle);
    private final native void handleServiceFailed(long nativeHandle);
    private final native void handleServiceUnavailable(long nativeHandle);
    /**
     * Receives the errorCode passed to onServiceInitFailed unchanged.
     */
    private final native void handleServiceInitFailed(long nativeHandle, int error);
}
