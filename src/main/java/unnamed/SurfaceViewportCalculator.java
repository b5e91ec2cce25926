/*
 * Converts between camera frame sizes, the size of a SurfaceView found by id in a weakly held
 * activity, and screen coordinates. onResume finds the view, takes its initial size and registers
 * this object as surface callback and display listener; onPause removes both. displayRotation is
 * refreshed on display changes and surfaceSize on surface changes. getCameraSize, computeViewport
 * and normalizeTouchPoint all read these fields. Once the activity or view is collected, rotation
 * falls back to ROTATION_0 and onPause skips that unregistration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class SurfaceViewportCalculator implements DisplayManager.DisplayListener, Lifecycle, Resettable, SurfaceHolder.Callback, LifecycleListener2, ViewportCalculator {
  private final SystemBarsHelper scaleSpecProvider;
  private final int surfaceViewId;

  private final SizeSpec landscapeSize;
  private final SizeSpec portraitSize;

  private final WeakReference<Activity> activityRef;
  private SizeSpec surfaceSize;
  private int displayRotation = Surface.ROTATION_0;
  private WeakReference<SurfaceView> surfaceViewRef = new WeakReference<SurfaceView>(null);
  private final ImageScaleMode scaleMode;
  private final int[] screenLocation = new int[2];

  public SurfaceViewportCalculator(
      Activity activity,
      int surfaceViewId,
      int[] cameraInfo,
      ImageScaleMode scaleMode,
      SystemBarsHelper scaleSpecProvider) {
    cuk.o(true);
    // Expects a positive short side in cameraInfo[0] no larger than the long side in
    // cameraInfo[1].
    cuk.o(cameraInfo[0] > 0);
    cuk.o(cameraInfo[0] <= cameraInfo[1]);

    activityRef = new WeakReference<Activity>(activity);
    this.surfaceViewId = surfaceViewId;
    // For {720, 1280}, portraitSize is 720×1280 and landscapeSize 1280×720.
    this.portraitSize = Size.create(cameraInfo[0], cameraInfo[1]);
    this.landscapeSize = Size.create(cameraInfo[1], cameraInfo[0]);
    this.scaleMode = scaleMode;
    this.scaleSpecProvider = scaleSpecProvider;
  }

  @SuppressWarnings("deprecation")
  private int getDisplayRotation() {
    Activity activity = activityRef.get();
    if (activity == null) {
      return Surface.ROTATION_0;
    }
    return ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE))
        .getDefaultDisplay()
        .getRotation();
  }

  @Override
  public SizeSpec getCameraSize() {
    cuk.y(ThreadChecks.isMainThread());
    // Rotations 0 and 180 give the portrait size, and 90 and 270 the landscape size.
    if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180) {
      return portraitSize;
    }
    return landscapeSize;
  }

  @Override
  public SizeSpec getPreviewSize() {
    // Always landscape, whatever the current rotation.
    return landscapeSize;
  }

  @Override
  public SizeSpec getDisplaySize() {
    // Always portrait, whatever the current rotation.
    return portraitSize;
  }

  @Override
  public void onResume() {
    Activity activity = activityRef.get();
    cuk.n(activity);
    SurfaceView surfaceView = (SurfaceView) activity.findViewById(surfaceViewId);
    cuk.n(surfaceView);
    this.surfaceViewRef = new WeakReference<SurfaceView>(surfaceView);

    // Get initial dimension.
    surfaceView.getHolder().addCallback(this);
    // A view not yet laid out reports 0, so surfaceSize stays null until surfaceChanged. Meanwhile
    // both normalize methods return dwi.a.
    int width = surfaceView.getWidth();
    int height = surfaceView.getHeight();
    this.surfaceSize = width > 0 && height > 0
      ? Size.create(width, height)
      : null;

    // Create listener.
    this.displayRotation = getDisplayRotation();
    ((DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE))
      .registerDisplayListener(this, null);
  }

  @Override
  public void onPause() {
    SurfaceView surfaceView = surfaceViewRef.get();
    if (surfaceView != null) {
      surfaceView.getHolder().removeCallback(this);
    }
    Activity activity = activityRef.get();
    if (activity != null) {
      ((DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE))
          .unregisterDisplayListener(this);
    }
  }

  @Override
  public SystemBarInsets getScaleSpec() {
    return scaleSpecProvider.getInsets();
  }

  // Calculate sub-area
  @Override
  public Viewport2 computeViewport(SizeSpec camera, SizeSpec display) {
    switch (scaleMode) {
      case SCALE_TO_FIT:
      {
        // Matching aspect ratios fill the whole display from the origin.
        if (camera.getAspectRatio().equals(display.getAspectRatio())) {
          return new Viewport2(
              0,
              0,
              display.getWidth(),
              display.getHeight());
        } else {
          SizeSpec cautionsSize = display;
          if (!display.getAspectRatio().equals(camera.getAspectRatio())) {
            float cropSourceRatio = camera.getAspectRatio().getRatio();
            // A camera ratio below 1 keeps the display width and stretches the height; ratio 0.5
            // on a 1080-wide display gives 1080×2160. Otherwise the height is kept, so ratio 2 on
            // a 1080-high display gives 2160×1080. Casts truncate.
            if (cropSourceRatio < 1) {
              cautionsSize = Size.create(display.getWidth(), (int) (display.getWidth() / cropSourceRatio));
            } else {
              cautionsSize = Size.create((int) (display.getHeight() * cropSourceRatio), display.getHeight());
            }
          }
          // Right align only if the phone is a landscape.
          int horizontalOffset = 0;
          // Only a camera ratio of 1 or more with ROTATION_90 shifts the image right. A 2340-wide
          // display with a 1920-wide image gives offset 420. Math.max keeps the offset at 0 when
          // the image is wider.
          if (!(camera.getAspectRatio().getRatio() < 1)) {
            if (displayRotation == Surface.ROTATION_90) {
              horizontalOffset = Math.max(0, display.getWidth() - cautionsSize.getWidth());
            }
          }
          return new Viewport2(
              horizontalOffset,
              0,
              cautionsSize.getWidth(),
              cautionsSize.getHeight());
        }
      }
      case CENTER_CROP:
      {
        // CENTER_CROP accepts only camera ratios below 1 and throws for anything wider.
        float cropSourceRatio = camera.getAspectRatio().getRatio();
        if (cropSourceRatio >= 1) {
          throw new UnsupportedOperationException("Unsupported video stream ratio for center crop.");
        }

        Viewport2 viewport;
        if (camera.getAspectRatio().equals(display.getAspectRatio())) {
          viewport = new Viewport2(
              0,
              0,
              display.getWidth(),
              display.getHeight());
        } else {
          // The image starts below the primary inset, fills the remaining height and is centred
          // horizontally. Example: display 1080×2340, inset 100, ratio 0.5 gives height 2240,
          // width 1120 and left -20, so a wider image overhangs both edges.
          int verticalOffset = scaleSpecProvider.getInsets().primary;
          int cropSourceHeight = display.getHeight() - verticalOffset;
          int cropSourceWidth = (int) (cropSourceHeight * cropSourceRatio);
          int horizontalOffset = (display.getWidth() - cropSourceWidth) / 2;

          viewport = new Viewport2(
              horizontalOffset,
              verticalOffset,
              cropSourceWidth,
              cropSourceHeight);
        }
        return viewport;
      }
    }
    // Scale modes other than SCALE_TO_FIT and CENTER_CROP end here.
    throw new UnsupportedOperationException("Unsupported camera scale to preview.");
  }

  @Override
  public dxf normalizeCoordinates(double screenX, double screenY) {
    cuk.y(ThreadChecks.isMainThread());
    if (surfaceSize == null) {
      return dwi.a;
    }

    // Divides by the raw surface size, without the viewport or the surface's screen position, so
    // results run from 0 to 1 across the whole surface.
    int width = surfaceSize.getWidth();
    int height = surfaceSize.getHeight();
    return dxf.g(new double[] {
      screenX / width,
      screenY / height
    });
  }

  @Override
  public dxf normalizeTouchPoint(double screenX, double screenY) {
    cuk.y(ThreadChecks.isMainThread());
    if (surfaceSize == null) {
      return dwi.a;
    }
    SurfaceView surfaceView = surfaceViewRef.get();
    if (surfaceView != null) {
      // Subtracts the surface's screen origin so the point becomes surface-local before it is
      // compared with the viewport.
      surfaceView.getLocationOnScreen(screenLocation);
      screenX -= screenLocation[0];
      screenY -= screenLocation[1];
    }

    SizeSpec res = surfaceSize;
    cuk.n(res);
    // Uses the current rotation through getCameraSize, so this runs on the main thread, like the
    // check above.
    Viewport2 videoViewport = computeViewport(getCameraSize(), res);

    // Transform screen to target.
    Viewport2 viewport = new Viewport2(
        videoViewport.left,
        res.getHeight() - videoViewport.top - videoViewport.height,
        videoViewport.width,
        videoViewport.height);
    double x = ((double) screenX - viewport.left) / viewport.width;
    double y = ((double) screenY - viewport.top) / viewport.height;
    // Points outside the viewport give dwi.a; accepted results lie in [0, 1) on both axes.
    if (x < 0 || x >= 1 || y < 0 || y >= 1) {
      return dwi.a;
    }
    return dxf.g(new double[] { x, y });
  }

  // === Display.DisplayListener ===
  @Override
  public void onDisplayAdded(int displayId) {}

  @Override
  public void onDisplayRemoved(int displayId) {}

  @Override
  public void onDisplayChanged(int displayId) {
    // Rotation is re-read on every display change, whatever the display id.
    this.displayRotation = getDisplayRotation();
  }

  // === SurfaceHolder.Callback ===
  @Override
  public void surfaceCreated(SurfaceHolder holder) {}

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {}

  /** Screen layout changed. */
  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // Replaces the size on every surface change, so normalize calls after it use the new
    // dimensions.
    surfaceSize = Size.create(width, height);
  }
}
