/*
 * Carries out one of twenty-one deferred actions on a single stored target, picked by the type
 * code, so one Runnable class can be posted for many unrelated jobs. These include firing long
 * presses, showing and hiding labels and chips, and saving or loading sticker offsets in app
 * storage. Others rethrow an error or unbind, launch and bind VR services. Each constructor only
 * records the target and the code, and the target's type must match what the chosen case casts to,
 * or run throws ClassCastException. Case 9 posts a new instance that wraps this one, and that
 * instance runs case 8.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.vr.apps.ornament.app.trace.ProfileThreadId;
import com.google.vr.ndk.base.DaydreamApi;
import com.google.vr.vrcore.controller.api.ControllerServiceBridge;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Runnable whose action is selected by {@code type} and applied to {@code target}.
 */
public final class DispatchRunnable3
  implements Runnable
{
  private final int type;
  /**
   * Package-visible so that case 8 of another instance can reach the ChipManager through this
   * field.
   */
  final Object target;
  
  @Override
  public final void run()
  {
    // Codes above 19 or below 0 all run the default branch, which binds the controller service.
    switch (type)
    {
    case 0:
      {
        LongPressState state = (LongPressState)target;
        // The check and the clear of pendingEvent both happen under state.lock, so they count as
        // one step for any other code that locks on it.
        synchronized (state.lock)
        {
          MotionEvent event = state.pendingEvent;
          // A null event means no press is pending, so nothing fires and nothing is rescheduled.
          if (event != null)
          {
            state.listener.onLongPress(event);
            // Repeating mode re-posts itself until the pending event is cleared.
            if (state.repeating) {
              state.handler.postDelayed(state.longPressRunnable, state.longPressTimeout);
            } else {
              state.pendingEvent = null;
            }
          }
        }
        return;
      }
    case 1:
      {
        VisibilityTracker tracker = (VisibilityTracker)target;
        // shown is cleared before the pending runnable runs, so that runnable sees the tracker as
        // hidden.
        tracker.shown = false;
        Runnable pending = tracker.pendingRunnable;
        if (pending != null) {
          pending.run();
        }
        return;
      }
    case 2:
      ((TextView)((LabelController)target).labelView).setVisibility(View.GONE);
      return;
    case 3:
      ((TextView)((LabelController)target).labelView).setVisibility(View.VISIBLE);
      return;
    case 4:
      ((AnimatorSet)((ChipManager)target).animatorSets.enter).start();
      return;
    case 5:
      ((AnimatorSet)((ChipManager)target).animatorSets.enter).end();
      return;
    case 6:
      ((ChipManager)target).chipView.setVisibility(View.VISIBLE);
      return;
    case 7:
      {
        ChipManager overlay = (ChipManager)target;
        ((AnimatorSet)overlay.animatorSets.enter).end();
        overlay.chipView.setVisibility(View.GONE);
        overlay.chipView.setText("");
        return;
      }
    case 8:
      ((AnimatorSet)((ChipManager)((DispatchRunnable3)target).target).animatorSets.exit).start();
      return;
    case 9:
      {
        ChipRequest message;
        // The current chip is read while holding ChipManager.LOCK, but the post below happens
        // outside the lock.
        synchronized (ChipManager.LOCK)
        {
          message = ((ChipManager)target).currentChip;
        }
        // With no current chip, no fade-out is scheduled.
        if (message != null) {
          ((ChipManager)target).tracker.post("FadeOut", new DispatchRunnable3(this, 8, null));
        }
        return;
      }
    case 10:
      ((OverlayController)target).overlayView.setVisibility(View.GONE);
      return;
    case 11:
      {
        WeakContextSubscriber store = (WeakContextSubscriber)target;
        // If contextRef yields null, nothing is saved.
        Context context = (Context)store.contextRef.get();
        if (context != null)
        {
          // Mode 0 is Context.MODE_PRIVATE, so each save replaces the whole file;
          // try-with-resources closes both streams even when writing throws.
          try (FileOutputStream stream = context.openFileOutput("sticker_offsets", 0);
               ObjectOutputStream out = new ObjectOutputStream(stream))
          {
            // Holding the entries lock while serializing keeps the map from changing partway
            // through the write.
            synchronized (store.entries)
            {
              out.writeObject(store.entries);
            }
            out.flush();
          }
          catch (Exception e)
          {
            // Failures while saving are ignored.
          }
        }
        return;
      }
    case 12:
      {
        WeakContextSubscriber store = (WeakContextSubscriber)target;
        Context context = (Context)store.contextRef.get();
        if (context != null)
        {
          try (FileInputStream stream = context.openFileInput("sticker_offsets");
               ObjectInputStream in = new ObjectInputStream(stream))
          {
            // A missing or unreadable file throws here, and the catch below keeps the current
            // entries.
            Object loaded = in.readObject();
            // A file that holds anything other than a SimpleMap leaves the current offsets
            // as they are.
            if (loaded instanceof SimpleMap)
            {
              // clear and putAll run under one lock, so no other holder of that lock sees a
              // half-replaced map.
              synchronized (store.entries)
              {
                store.entries.clear();
                store.entries.putAll((SimpleMap)loaded);
              }
            }
          }
          catch (Exception e)
          {
            // Failures while loading are ignored.
          }
        }
        return;
      }
    case 13:
      // Throwing from run raises the stored error, wrapped as the cause, on whichever thread runs
      // this runnable.
      throw new RuntimeException((Throwable)target);
    case 14:
      {
        // The branch sets isReady to true if it was false and makes no other change to the state.
        MainThreadPoster state = (MainThreadPoster)target;
        if (state.isReady) {
          ProfileThreadId id = ProfileThreadId.MAIN;
        } else {
          state.isReady = true;
        }
        ProfileThreadId id = ProfileThreadId.MAIN;
        return;
      }
    case 15:
      {
        // Unbinds through the application context when one is returned, otherwise through api.a
        // itself, and then clears e.
        DaydreamApi api = (DaydreamApi)target;
        (api.a.getApplicationContext() != null ? api.a.getApplicationContext() : api.a)
            .unbindService(api.d);
        api.e = null;
        return;
      }
    case 16:
      {
        DaydreamManagerProxy manager = ((DaydreamApi)target).f;
        if (manager != null)
        {
          try
          {
            Parcel parcel = manager.transactAndReadException(8, manager.obtainAndWriteInterfaceToken());
            // A false reply leads to the no-home-screen log below.
            boolean launched = ParcelCodecs.readBoolean(parcel);
            parcel.recycle();
            if (!launched) {
              Log.e("DaydreamApi", "There is no VR homescreen installed.");
            }
            return;
          }
          catch (RemoteException e)
          {
            Log.e("DaydreamApi", "RemoteException while launching VR homescreen: ".concat(e.toString()));
            return;
          }
        }
        // Reached only when the manager field f is null.
        Log.e("DaydreamApi",
            "Can't launch VR homescreen via DaydreamManager. Giving up trying to leave current VR activity...");
        return;
      }
    case 17:
      try
      {
        PendingActivityLaunch launch = (PendingActivityLaunch)target;
        // Passes no fill-in intent and zero flags, so the sender launches as built and its result
        // comes back to the activity under requestCode.
        launch.activity.startIntentSenderForResult(launch.pendingIntent.getIntentSender(), launch.requestCode,
            null, 0, 0, 0);
        return;
      }
      catch (IntentSender.SendIntentException e)
      {
        Log.e("DaydreamApi", "Exception while starting next VR activity: ".concat(e.toString()));
        return;
      }
    case 18:
      // send(0) passes result code 0; any exception from it, not only a cancelled intent, is
      // caught and logged.
      try
      {
        ((PendingIntent)target).send(0);
        return;
      }
      catch (Exception e)
      {
        Log.e("DaydreamApi", "Couldn't launch PendingIntent: ".concat(e.toString()));
        return;
      }
    case 19:
      ((ControllerServiceBridge)target).a();
      return;
    default:
      {
        // Called first, before this branch checks or binds anything.
        ControllerServiceBridge.d();
        ControllerServiceBridge bridge = (ControllerServiceBridge)target;
        // While e is true, a new request only logs and returns without binding again.
        if (bridge.e)
        {
          Log.w("VrCtl.ServiceBridge", "Service is already bound.");
          return;
        }
        Intent intent = new Intent("com.google.vr.vrcore.controller.BIND");
        intent.setPackage("com.google.vr.vrcore");
        // Flag 1 is Context.BIND_AUTO_CREATE, and the target also serves as the ServiceConnection.
        if (!bridge.a.bindService(intent, (ServiceConnection)target, 1))
        {
          Log.w("VrCtl.ServiceBridge", "Bind failed. Service is not available.");
          ((ControllerServiceBridge.Callbacks)bridge.g.c).onServiceUnavailable();
        }
        // e is set true whether or not the bind succeeded, so later runs of this branch take the
        // already-bound path.
        bridge.e = true;
        return;
      }
    }
  }

  /**
   * The constructors differ only in the type of target they accept, and each stores the target and
   * type unchanged.
   */
  public DispatchRunnable3(PendingIntent intent, int type)
  {
    this.type = type;
    this.target = intent;
  }

  public DispatchRunnable3(DaydreamApi api, int type)
  {
    this.type = type;
    this.target = api;
  }

  public DispatchRunnable3(ControllerServiceBridge bridge, int type)
  {
    this.type = type;
    this.target = bridge;
  }

  public DispatchRunnable3(VisibilityTracker tracker, int type)
  {
    this.type = type;
    this.target = tracker;
  }

  /**
   * The marker array is ignored and only separates this overload, which case 9 uses to wrap an
   * existing runnable for case 8.
   */
  public DispatchRunnable3(DispatchRunnable3 runnable, int type, byte[] marker)
  {
    this.type = type;
    this.target = runnable;
  }

  public DispatchRunnable3(LongPressState state, int type)
  {
    this.type = type;
    this.target = state;
  }

  public DispatchRunnable3(ChipManager overlay, int type)
  {
    this.type = type;
    this.target = overlay;
  }

  public DispatchRunnable3(ChipManager overlay, int type, byte[] marker)
  {
    this.type = type;
    this.target = overlay;
  }

  public DispatchRunnable3(OverlayController controller, int type)
  {
    this.type = type;
    this.target = controller;
  }

  public DispatchRunnable3(WeakContextSubscriber store, int type)
  {
    this.type = type;
    this.target = store;
  }

  public DispatchRunnable3(MainThreadPoster state, int type)
  {
    this.type = type;
    this.target = state;
  }

  public DispatchRunnable3(PendingActivityLaunch launch, int type)
  {
    this.type = type;
    this.target = launch;
  }

  public DispatchRunnable3(LabelController controller, int type, byte[] marker)
  {
    this.type = type;
    this.target = controller;
  }

  public DispatchRunnable3(Exception exception, int type)
  {
    this.type = type;
    this.target = exception;
  }
}
