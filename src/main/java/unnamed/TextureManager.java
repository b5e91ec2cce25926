/*
 * Turns sticker images into GL-backed textures. loadFromStream decodes an animated frame sequence
 * or a static bitmap into a drawable, wraps the caller's texture id in a SurfaceTexture and
 * Surface sized to that drawable, and records one TextureData under the id, the drawable and the
 * SurfaceTexture. Drawable redraws go to frameCallback and new frames to frameAvailableListener;
 * the TaskRunner handling of frames looks entries up in textureDataByTexture and posts through
 * mainHandler. releaseTextureData undoes the registration, while onPause and onResume stop and
 * start the animated drawables.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.view.Surface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Holds the mapping from sticker drawables to textures.
 */
public final class TextureManager implements Lifecycle, Resettable, LifecycleListener2 {

  /**
   * Keyed by texture id. It holds every loaded texture, static ones included, and it is the map
   * loadFromStream checks for a previous entry.
   */
  public final Map animatedTextures = new HashMap();
  public final ConcurrentMap textureDataByDrawable = new ConcurrentHashMap();
  public final ConcurrentMap textureDataByTexture = new ConcurrentHashMap();
  public final Handler mainHandler;
  public final Context context;
  public final GpuSupport gpuSupport;
  private final DrawableCallbackAdapter frameCallback = new DrawableCallbackAdapter(this, 0);
  private final FrameAvailableListener frameAvailableListener = new FrameAvailableListener(this, 1);

  public TextureManager(Clock clock, Context context, GpuSupport gpuSupport) {
    cuk.n(clock);
    clock.register(this);
    this.context = context;
    this.gpuSupport = gpuSupport;
    // Bound to the main looper; TaskRunner kind 1 posts its first-frame event through this
    // handler.
    mainHandler = new Handler(Looper.getMainLooper());
  }

  public final void releaseTextureData(TextureData textureData, boolean sendBusyEvent) {
    // Runs under the TextureData's lock, the same lock kind 1 holds around updateTexImage, so a
    // release and a frame update never overlap.
    synchronized (textureData) {
      Drawable drawable = textureData.drawable;
      if (drawable instanceof FrameSequenceDrawable) {
        ((FrameSequenceDrawable) drawable).stop();
        ((FrameSequenceDrawable)textureData.drawable).destroy();
      }

      textureDataByDrawable.remove(textureData.drawable);
      textureData.surface.release();
      textureData.surfaceTexture.release();
      // Once the entry is gone from textureDataByTexture, later frame callbacks for this texture
      // find nothing. Removing it from animatedTextures is left to the caller.
      textureDataByTexture.remove(textureData.surfaceTexture);

      // When requested, a PendingAction with the texture id and kind 2 is queued on the session
      // executor.
      if (sendBusyEvent) {
        Delegate callback = textureData.callback;
        int textureId = textureData.textureId;
        ((OrnamentSession) callback.target).executor.execute(
                new PendingAction(callback, textureId, 2, null, null));
      }
    }
  }

  /**
   * Pauses all animations.
   */
  @Override
  public final void onPause() {
    cuk.y(ThreadChecks.isMainThread());
    for (TextureData textureData : (Collection<TextureData>)animatedTextures.values()) {
      Drawable drawable = textureData.drawable;
      if (drawable instanceof FrameSequenceDrawable) {
       ((FrameSequenceDrawable) drawable).stop();
      }
    }
  }

  /**
   * Restarts all animations.
   */
  @Override
  public final void onResume() {
    cuk.y(ThreadChecks.isMainThread());
    for (TextureData textureData : (Collection<TextureData>)animatedTextures.values()) {
      FeatureGate mutableData = textureData.mutableData;
      cuk.y(ThreadChecks.isMainThread());
      Drawable drawable = textureData.drawable;
      if (drawable instanceof FrameSequenceDrawable) {
        ((FrameSequenceDrawable) drawable).start();
      }
    }
  }

  public final void loadFromFile(int textureId, File file, Delegate callback) throws IOException {
    // The file is always loaded as animated, and the stream is closed on both paths. If closing
    // fails on the error path, that failure is attached as suppressed to the original throwable.
    InputStream inputStream = new FileInputStream(file);
    try {
      loadFromStream(textureId, inputStream, callback, true);
    } catch (Throwable throwable) {
      try {
        inputStream.close();
      } catch (Throwable t1) {
        TextUtilsKt.addSuppressedQuietly(throwable, t1);
      }
      throw throwable;
    }
    inputStream.close();
  }

  public final void loadFromStream(int textureId, InputStream stream, Delegate callback, boolean isAnimated) {
    cuk.y(ThreadChecks.isMainThread());
    TextureData textureData = (TextureData)((HashMap) animatedTextures).get(textureId);
    // Loading again under an existing id first releases the old entry without queuing an event.
    // This happens before decoding, so a failed bitmap decode below still leaves the id empty.
    if (textureData != null) {
      releaseTextureData(textureData, false);
      animatedTextures.remove(textureId);
    }

    Drawable drawable;
    if (isAnimated) {

      FrameSequence frameSequence = FrameSequence.decodeStream(stream);
      drawable =  new FrameSequenceDrawable(frameSequence);
    } else {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inScaled false the bitmap keeps its encoded pixel size instead of being scaled for
      // screen density.
      options.inScaled = false;
      Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
      if (bitmap == null) {
        return;
      }
      drawable = new BitmapDrawable(context.getResources(), bitmap);
    }

    int width = drawable.getIntrinsicWidth();
    int height = drawable.getIntrinsicHeight();
    SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
    // The buffer size and the drawable bounds both use the intrinsic size; for example, a 256x128
    // image gives a 256x128 buffer and bounds (0,0,256,128).
    surfaceTexture.setDefaultBufferSize(width, height);
    surfaceTexture.setOnFrameAvailableListener(frameAvailableListener);
    Surface surface = new Surface(surfaceTexture);
    TextureData newTextureData = new TextureData(
            textureId,
            drawable,
            surfaceTexture,
            surface,
            callback,
            new FeatureGate(),
            null,
            null);
    // All three maps are filled before start() or invalidateSelf() can cause a draw, so the
    // callbacks find the entry.
    animatedTextures.put(textureId, newTextureData);
    textureDataByDrawable.put(drawable, newTextureData);
    textureDataByTexture.put(surfaceTexture, newTextureData);
    drawable.setBounds(new Rect(0, 0, width, height));
    drawable.setCallback(frameCallback);
    if (isAnimated) {
     ((FrameSequenceDrawable) drawable).start();
    } else {
      drawable.invalidateSelf();
    }
  }
}
