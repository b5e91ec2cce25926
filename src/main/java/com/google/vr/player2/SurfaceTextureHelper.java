package com.google.vr.player2;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.google.android.apps.common.proguard.UsedByNative;

/** Lets native code use a SurfaceTexture. */
@UsedByNative
class SurfaceTextureHelper {

  /** A lock object to control access to the pendingFrames counter. */
  public final Object frameLock = new Object();

  /** Thread on which frame-available callbacks are delivered. */
  private HandlerThread handlerThread;
  /** Indicates the number of frames waiting to be consumed. */
  public int pendingFrames = 0;

  /** The surface texture we're helping with. */
  private SurfaceTexture surfaceTexture;
  /**
   * This array is refilled on each updateTexImage. getTransformMatrix returns this same array, so
   * its contents change on the next update.
   */
  private float[] transformMatrix = new float[16];

  /** Surface into which the rendering of this texture occurs. */
  private Surface surface;

  @UsedByNative
  public SurfaceTextureHelper(int openGLESTextureId) {
    // Frame callbacks arrive on this dedicated thread, not the caller's, which is why
    // pendingFrames is guarded by frameLock.
    handlerThread = new HandlerThread("SurfaceTextureHelperThread");
    handlerThread.start();
    surfaceTexture = new SurfaceTexture(openGLESTextureId);
    surfaceTexture.setOnFrameAvailableListener(
            new FrameAvailableListener(), new Handler(handlerThread.getLooper()));
    surface = new Surface(surfaceTexture);
  }

  @UsedByNative
  public Surface getSurface() {
    return surface;
  }

  /**
   * Indicates if a new frame is available. Returns true if there is a frame waiting to be
   * consumed. The caller can call updateTexImage.
   */
  @UsedByNative
  public boolean isFrameAvailable() {
    synchronized (frameLock) {
      return pendingFrames > 0;
    }
  }

  /** Consumes a new frame from the surface. The timestamp of the current frame is returned. */
  @UsedByNative
  public long updateTexImage() {
    // A frame is latched only if one was counted, keeping latches equal to callbacks received.
    synchronized (frameLock) {
      // Consume a frame if one is available.
      if (pendingFrames > 0) {
        // Latch the next frame into the texture, which also updates its timestamp and
        // transform matrix.
        surfaceTexture.updateTexImage();
        pendingFrames--;
      }
    }

    // Fetch the transform matrix and return the timestamp of the texture.
    surfaceTexture.getTransformMatrix(transformMatrix);
    return surfaceTexture.getTimestamp();
  }

  @UsedByNative
  public void releaseTexImage() {
    surfaceTexture.releaseTexImage();
  }

  @UsedByNative
  public long getTimestamp() {
    return surfaceTexture.getTimestamp();
  }

  /** Releases resources used in this object. */
  @UsedByNative
  public void release() {
    // The surface is not released here.
    handlerThread.quit();
    surfaceTexture.release();
  }

  @UsedByNative
  public float[] getTransformMatrix() {
    return transformMatrix;
  }

  /** Listen to frame updates. */
  final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {

    @Override
    public final void onFrameAvailable(SurfaceTexture st) {
      synchronized (frameLock) {
        // Increment counter in order to consume only the same number as we receive.
        pendingFrames++;
      }
    }
  }
}
