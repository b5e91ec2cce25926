package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;
import com.google.vr.apps.ornament.app.ui.gallerybutton.RectGalleryButton;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The shutter's jobs from the start: a tap saves a photo into the media store, which the gallery
 * thumbnail then shows and opens; a hold records. The user opens the app from the launcher after the
 * tutorials and taps the controls where they are drawn. What the GL stand-in renders is what is saved.
 */
@RunWith(RobolectricTestRunner.class)
public final class CaptureTest {
  private MediaStoreStandIn store;
  private MainActivity activity;
  private UnifiedShutterButton shutter;

  @Before
  public void start() throws InterruptedException {
    store = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    Screen.tutorialsSeen();
    activity = Robolectric.buildActivity(MainActivity.class, Screen.launcher()).setup().get();
    shutter = activity.findViewById(R.id.shutter_button);
    // The system makes the camera view's surface.
    SurfaceView camera = activity.findViewById(2131427459);
    for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(camera).getFakeSurfaceHolder().getCallbacks())) {
      callback.surfaceCreated(camera.getHolder());
    }
    // The camera's first frame takes the loading view away.
    await(() -> activity.loadingView.getVisibility() == View.GONE);
  }

  /** Runs the main looper, as time passes, until the condition holds. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void shutterTap_savesAPhoto_thatTheThumbnailShowsAndOpens() throws Exception {
    RectGalleryButton thumbnail = activity.findViewById(R.id.camera_preview);
    // No picture yet: the button's animation rests at its start.
    assertEquals(0f, thumbnail.animation.getProgress(), 0f);

    Screen.tap(activity, shutter);
    await(thumbnail::hasOnClickListeners);

    ContentValues entry = store.entries.get(1L);
    assertTrue(entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("IMG_\\d{8}_\\d{6}\\.jpg"));
    assertEquals("image/jpeg", entry.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    assertEquals(0, (int) entry.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
    Bitmap photo = BitmapFactory.decodeFile(entry.getAsString(MediaStore.MediaColumns.DATA));
    // The video size of this device's config.
    assertEquals(1080, photo.getWidth());
    assertEquals(1920, photo.getHeight());
    // The internal copy is gone once the media store holds the photo.
    assertEquals(0, new File(activity.getFilesDir(), "captures").list().length);

    // The thumbnail fades the new picture in.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1f, thumbnail.animation.getProgress(), 0f);
    Screen.tap(activity, thumbnail);
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("content://media/external_primary/images/media/1", opened.getDataString());
  }

  @Test
  public void heldShutter_withoutAnEncoderSurface_reachesTheVideoFailureHandler() throws Exception {
    shutter.performLongClick();
    Thread.sleep(200);
    // The press animation runs while recording; letting go ends both.
    assertTrue(shutter.isPressAnimating());
    shutter.performLongClick();
    await(() -> ShadowToast.getLatestToast() != null);

    // Robolectric's MediaCodec gives no input surface, so no encoder starts and nothing is saved.
    assertEquals(activity.getString(R.string.record_saved), ShadowToast.getTextOfLatestToast());
    assertTrue(store.entries.isEmpty());
  }

  @Test
  public void withoutStorage_photoAndVideoReachTheirFailureHandlers() throws Exception {
    // A file where the capture folder belongs: no capture file can be made.
    assertTrue(new File(activity.getFilesDir(), "captures").createNewFile());

    Screen.tap(activity, shutter);
    await(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(R.string.capture_saved), ShadowToast.getTextOfLatestToast());

    shutter.performLongClick();
    await(() -> ShadowToast.shownToastCount() == 2);
    assertEquals(activity.getString(R.string.record_saved), ShadowToast.getTextOfLatestToast());
    assertTrue(store.entries.isEmpty());
  }

  /** A recording's AAC track on its own encoding thread, as RecorderInitializer makes it. */
  private static SurfaceSource startAudioTrack(MediaEncoder encoder) {
    encoder.sessionIdProvider = OptionalValue.of(90);
    HandlerThread thread = new HandlerThread("encoding");
    thread.start();
    TrackEncoderBuilder builder =
        encoder.createEncoder(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1));
    builder.handler = new Handler(thread.getLooper());
    SurfaceSource track = builder.build();
    encoder.start();
    return track;
  }

  @Test
  public void stoppedEncoder_writesItsTrackIntoTheFile() throws Exception {
    File output = new File(activity.getFilesDir(), "VID_test.mp4");
    MediaEncoder encoder = new MediaEncoder(output, Executors.newSingleThreadExecutor());
    SurfaceSource audio = startAudioTrack(encoder);
    long time = 1000;
    // Ten buffers of silence, as the microphone gives them.
    for (int filled = 0; filled < 10; ) {
      try (OutputBuffer buffer = audio.getOutputBuffer()) {
        if (buffer == null) {
          Thread.sleep(5);
          continue;
        }
        buffer.buffer.put(new byte[100]);
        buffer.presentationTimeUs = time += 1000;
        filled++;
      }
    }
    AsyncResult stopped = encoder.stop();
    await(stopped::isDone);
    assertEquals(Boolean.TRUE, stopped.get());
    assertEquals(10 * 100, output.length());
  }

  @Test
  public void stoppedEncoder_withoutSamples_leavesNoFile() throws Exception {
    File output = new File(activity.getFilesDir(), "VID_empty.mp4");
    MediaEncoder encoder = new MediaEncoder(output, Executors.newSingleThreadExecutor());
    startAudioTrack(encoder);
    AsyncResult stopped = encoder.stop();
    await(stopped::isDone);
    assertEquals(Boolean.FALSE, stopped.get());
    assertFalse(output.exists());
  }
}
