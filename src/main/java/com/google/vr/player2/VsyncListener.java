package com.google.vr.player2;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.google.android.apps.common.proguard.UsedByNative;

import unnamed.FrameCallbackPoster;

/**
 * Delivers onVsync notifications to native code. In order to use this from native code, use JNI to
 * construct a VsyncListener, and then call stop() when you are done.
 */
@UsedByNative
public class VsyncListener implements Choreographer.FrameCallback {
  /** Callback posted to the choreographer for each frame. */
  public Choreographer.FrameCallback frameCallback = this;

  private volatile long lastVsyncNanos;
  private volatile boolean stopped;

  /** Choreographer to set the frame callback. */
  public Choreographer choreographer;

  @UsedByNative
  public VsyncListener() {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    // Setup is posted to the main looper, so it runs there later, not on the constructing thread.
    mainHandler.post(new FrameCallbackPoster(this));
  }

  @UsedByNative
  public long getLastVsyncNanoseconds() {
    // Returns 0 until the first frame arrives.
    return lastVsyncNanos;
  }

  @UsedByNative
  public void stop() {
    stopped = true;
  }

  @Override
  @UsedByNative
  public void doFrame(long vsyncNanos) {
    // The timestamp is recorded even after stop. Stop only prevents re-posting, so the callback
    // chain ends after this frame.
    lastVsyncNanos = vsyncNanos;
    if (stopped) {
      return;
    }
    choreographer.postFrameCallback(frameCallback);
  }
}
