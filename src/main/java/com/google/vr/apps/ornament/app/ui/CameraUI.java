/*
 * Draws and drives the controls laid over the camera preview: a shutter, a photo/video mode switch
 * and a thumbnail button that opens the last capture in a gallery app. Capture callbacks toggle
 * the capturing flag, and the begin/end photo and show/hide mode-switch calls require it to
 * alternate within the current mode. Tutorial and orientation callbacks show, fade out or remove
 * the overlay, and currentAnimation records which fade last started. Thumbnail updates count
 * captures. A thumbnail click tries a preferred gallery intent, falls back to a plain view intent
 * and reports the outcome to analytics.
 */
package com.google.vr.apps.ornament.app.ui;

import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import unnamed.Analytics;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.BarColorUpdateListener;
import unnamed.CameraEventSource;
import unnamed.CameraModeListener;
import unnamed.CaptureModeSwitchEndListener;
import unnamed.CaptureModeSwitchUpdateListener;
import unnamed.ComponentProvider;
import unnamed.DeviceSettings;
import unnamed.EaseInterpolator;
import unnamed.GalleryIntents;
import unnamed.HideAnimationListener;
import unnamed.HideModeSwitchUpdateListener;
import unnamed.LongList;
import unnamed.MediaSource;
import unnamed.MediaThumbnailListener;
import unnamed.Orientation;
import unnamed.PhotoSwitchClickListener;
import unnamed.PlacementTutorialDelayRunnable;
import unnamed.Preconditions;
import unnamed.ProvisionChecks;
import unnamed.ShowAnimationListener;
import unnamed.ShowModeSwitchUpdateListener;
import unnamed.ShutterAnimatorListener;
import unnamed.ShutterController;
import unnamed.ShutterScaleUpdateListener;
import unnamed.ShutterSizeUpdateListener;
import unnamed.ThreadUtils;
import unnamed.TutorialListener;
import unnamed.TutorialManager;
import unnamed.UiStateListener;
import unnamed.VideoSwitchClickListener;

/**
 * This View displays the user interface which overlays the camera preview; this includes
 * a shutter button, a gallery button to review the last capture, and capture mode
 * toggle switches.
 *
 * It also encapsulates the state which determines whether or not the UI should be displayed, and
 * when the UI should begin to hide.
 */
public class CameraUI extends FrameLayout implements CameraModeListener, MediaThumbnailListener,
        UiStateListener, TutorialListener, OrnamentKeyboard.KeyboardListener {
  /**
   * Log tag shared by every message this class writes, including the gallery-launch failure logs.
   */
  public static final String TAG = "Ornament." + CameraUI.class.getSimpleName();

  private ShutterButton shutterButton;
  public ImageView reviewGalleryButton;

  public ShutterController shutterController;
  public View photoSwitchButton;
  public View videoSwitchButton;
  /**
   * Set that runs the background and navigation-bar color animators together; it is kept so a new
   * transition can cancel one still in progress.
   */
  private AnimatorSet barColorAnimator;

  /**
   * Last animator started for the switch, either a mode change or the recording show/hide;
   * switchCaptureMode refuses to start while it is running.
   */
  public ValueAnimator switchAnimator;

  /** Enumerates all capture modes available in the app. */
  public enum CaptureMode {
    PHOTO,
    VIDEO
  }

  /**
   * Starts as VIDEO, matching the applyCaptureMode(VIDEO) call in onFinishInflate.
   */
  public CaptureMode captureMode = CaptureMode.VIDEO;
  /**
   * True between beginPhotoCapture and endPhotoCapture, or between showModeSwitch and
   * hideModeSwitch; the guards in those methods require it to alternate.
   */
  private boolean capturing = false;
  /**
   * Switch position from 0 (photo) to 1 (video); setSwitchProgress maps it to button translations.
   */
  public float switchProgress;
  /**
   * Pixel distance between the two switch positions, read from a dimension resource in
   * onFinishInflate.
   */
  private float switchTranslation;
  /**
   * Gallery button visibility saved while recording hides the button; hideModeSwitch restores it.
   */
  private int savedGalleryVisibility = View.GONE;

  /**
   * The current orientation of the view. This is used to determine which arrangement of the UI
   * should be drawn.
   */
  public Orientation orientation = Orientation.PORTRAIT;

  /**
   * Whichever of hideAnimation or showAnimation was last started, or null; isHiding and isShowing
   * compare against it by identity.
   */
  public Animation currentAnimation = null;

  /**
   * Captures since the gallery was last opened; it is reported with the gallery_opened event and
   * then reset to 0.
   */
  public int capturesTaken = 0;

  /**
   * Ids handed to the gallery as an extra only when the screen is locked; a LongList is copied
   * directly, and any other list is unboxed element by element.
   */
  public List<Long> mediaIds;
  public MediaSource mediaSource;

  private TutorialManager tutorialManager;
  private final Animation hideAnimation;
  private final Animation showAnimation;

  public GalleryIntents galleryHelper;
  private Activity activity;
  public Analytics analytics;

  public DeviceSettings deviceSettings;
  private CameraEventSource cameraEventSource;

  /**
   * Requires a context that is a ComponentProvider whose component is an AppComponent, or the
   * casts throw ClassCastException. Registering with the camera event source makes this view a
   * receiver of its callbacks from construction on.
   */
  public CameraUI(Context context, AttributeSet attrs) {
    super(context, attrs);
    AppComponent component = (AppComponent) ((ComponentProvider) context).getComponent();

    tutorialManager = component.tutorialManagerProvider.get();
    galleryHelper = component.galleryIntentsProvider.get();
    activity = ProvisionChecks.checkNotNull(component.activityModule.activity,
        "Cannot return null from a non-@Nullable @Provides method");
    analytics = component.analyticsProvider.get();
    deviceSettings = component.deviceSettingsProvider.get();
    cameraEventSource = component.cameraEventSourceProvider.get();
    Preconditions.checkNotNull(cameraEventSource);
    cameraEventSource.register(this);

    this.hideAnimation =
        AnimationUtils.loadAnimation(context, R.anim.on_hide_camera_ui);
    // Both fade animations are loaded once and reused; their listeners receive this view.
    this.hideAnimation.setAnimationListener(new HideAnimationListener(this));

    this.showAnimation =
        AnimationUtils.loadAnimation(getContext(), R.anim.on_show_camera_ui);
    this.showAnimation.setAnimationListener(new ShowAnimationListener(this));
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Gallery button.
    this.reviewGalleryButton = findViewById(R.id.review_gallery_button);
    // Stays hidden until setThumbnail receives a media URI.
    this.reviewGalleryButton.setVisibility(View.INVISIBLE);

    // Shutter button.
    this.shutterButton = findViewById(R.id.shutter_button);
    this.shutterController = new ShutterController(this.shutterButton);

    // Photo/Video toggle buttons.
    this.photoSwitchButton = findViewById(R.id.photo_switch_button);
    this.videoSwitchButton = findViewById(R.id.video_switch_button);
    this.switchTranslation =
        getResources().getDimension(R.dimen.photo_video_switch_translation);

    // Sets the shutter to video and places the switch at progress 1; it must run after the switch
    // buttons and shutter controller above exist.
    applyCaptureMode(CaptureMode.VIDEO);

    // Set the click listener for the photo and video buttons.
    this.photoSwitchButton.setOnClickListener(new PhotoSwitchClickListener(this));
    this.videoSwitchButton.setOnClickListener(new VideoSwitchClickListener(this));

    // Register for tutorial updates and initialize capturing state.
    tutorialManager.addListener(this);
    this.capturing = false;
  }

  @Override
  public final void refreshCaptureState() {
    // Ends whichever capture is in progress: a recording closes via hideModeSwitch and a photo via
    // endPhotoCapture; nothing happens when idle.
    if (this.capturing) {
      switch (this.captureMode) {
        case VIDEO:
          hideModeSwitch();
          break;
        case PHOTO:
          endPhotoCapture();
          break;
      }
    }
  }

  @Override
  public final void showModeSwitch() {
    // Only valid while idle in video mode; it marks the start of recording.
    Preconditions.checkState(!this.capturing);
    Preconditions.checkState(this.captureMode.equals(CaptureMode.VIDEO));

    // Saved so hideModeSwitch can restore the thumbnail to exactly the visibility it had, visible
    // or invisible.
    this.savedGalleryVisibility = this.reviewGalleryButton.getVisibility();
    this.reviewGalleryButton.setVisibility(View.INVISIBLE);

    this.shutterController.button.setRecording(true);
    this.capturing = true;

    // Transition the photo/video toggle.
    switchAnimator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofFloat("X", this.photoSwitchButton.getTranslationX(), 0f),
        PropertyValuesHolder.ofFloat("Y", this.photoSwitchButton.getTranslationY(), 0f));
    // Animates from the photo button's current translation to zero on both axes; the update
    // listener receives this view to apply the values.
    switchAnimator.addUpdateListener(new ShowModeSwitchUpdateListener(this));
    switchAnimator.start();
    // Fades the overlay background and navigation bar to transparent for recording.
    animateBarColors(true);
  }

  @Override
  public final void hideModeSwitch() {
    // Valid only while recording in video mode; it undoes showModeSwitch.
    Preconditions.checkState(this.capturing);
    Preconditions.checkState(this.captureMode.equals(CaptureMode.VIDEO));

    this.reviewGalleryButton.setVisibility(this.savedGalleryVisibility);
    this.shutterController.button.setRecording(false);

    // Animate the shutter button back to its full scale.
    ShutterButton button = this.shutterController.button;
    // Returns the shutter from whatever scale it reached back to 1 over 250 ms.
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(button.scale, 1.0f);
    scaleAnimator.addUpdateListener(new ShutterScaleUpdateListener(button));
    scaleAnimator.setDuration(250L);
    scaleAnimator.setInterpolator(new EaseInterpolator());
    scaleAnimator.start();

    this.capturing = false;
    float[] translations = getSwitchOffsets();
    switchAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("X", this.photoSwitchButton.getTranslationX(),
                    -translations[0]),
            PropertyValuesHolder.ofFloat("Y", this.photoSwitchButton.getTranslationY(),
                    -translations[1]));
    // The targets, the negated offsets, equal the photo button's position at progress 1 in
    // setSwitchProgress, so the switch ends in its video resting place. With offsets {100, 0} the
    // photo button goes to X = -100, Y = 0.
    switchAnimator.addUpdateListener(new HideModeSwitchUpdateListener(this));
    switchAnimator.start();
    // Restores the default overlay and navigation bar colors.
    animateBarColors(false);
  }

  /**
   * Animate the camera UI and navigation bar colors to transparent if {@code toSemiTransparent}
   * is true, or to their default colors otherwise.
   *
   * @param toSemiTransparent true if the final state is transparent, and false if the final
   *                          state is the default colors.
   */
  private void animateBarColors(boolean toSemiTransparent) {
    // Cancelling first keeps two color transitions from writing the same colors at once when
    // recording starts and stops quickly.
    if (this.barColorAnimator != null && this.barColorAnimator.isRunning()) {
      this.barColorAnimator.cancel();
    }
    // Requires the context to be an Activity for the window access below.
    Activity activity = (Activity) getContext();
    // Starts from the colors currently on screen, so a cancelled transition continues from where
    // it stopped; the background must be a ColorDrawable for this cast.
    final int startCamUiColor = ((ColorDrawable)getBackground()).getColor();
    final int startNavColor = activity.getWindow().getNavigationBarColor();
    // The transparent end value is ARGB 0, fully transparent.
    final int endCamUiColor = toSemiTransparent
        ? 0
        : getContext().getResources().getColor(
            R.color.camera_ui_background_color, null);
    final int endNavColor = toSemiTransparent
        ? 0
        : getContext().getResources().getColor(
            R.color.navigation_bar_default_color, null);

    ValueAnimator colorAnimation = ValueAnimator.ofArgb(startCamUiColor, endCamUiColor);
    colorAnimation.addUpdateListener(new BarColorUpdateListener(this));
    ValueAnimator navColorAnimation = ValueAnimator.ofArgb(startNavColor, endNavColor);
    navColorAnimation.addUpdateListener(animation -> activity.getWindow()
        .setNavigationBarColor((Integer) animation.getAnimatedValue()));
    this.barColorAnimator = new AnimatorSet();
    // Both animators play at the same time.
    this.barColorAnimator.play(colorAnimation).with(navColorAnimation);
    this.barColorAnimator.start();
  }

  @Override
  public final void beginPhotoCapture() {
    // Valid only while idle in photo mode; endPhotoCapture later reverses it.
    Preconditions.checkState(!this.capturing);
    Preconditions.checkState(this.captureMode.equals(CaptureMode.PHOTO));

    // Lazily create the shutter press animation.
    ShutterButton button = this.shutterController.button;
    if (button.pressAnimator == null) {
      ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
      // The press animation spans the gap between the button's outer and inner sizes. With
      // outerSize 80 and innerSize 60, the listener gets a delta of 20 while progress runs from 0
      // to 1 over 250 ms.
      int sizeDelta = button.outerSize - button.innerSize;
      animator.setDuration(250L);
      animator.setInterpolator(button.interpolator);
      animator.addUpdateListener(new ShutterSizeUpdateListener(button, sizeDelta));
      animator.addListener(new ShutterAnimatorListener(button));
      // Stored on the button so later captures reuse the same animator.
      button.pressAnimator = animator;
    }
    button.pressAnimator.start();
    button.animateCapture();

    this.shutterController.reset();
    // The shutter stays inactive until endPhotoCapture turns it back on.
    this.shutterController.setActive(false);
    this.capturing = true;
  }

  @Override
  public final void endPhotoCapture() {
    Preconditions.checkState(this.capturing);
    Preconditions.checkState(this.captureMode.equals(CaptureMode.PHOTO));

    this.shutterController.setActive(true);
    this.capturing = false;
  }

  @Override
  public final void onMediaThumbnailUpdated(File rawMedia, Uri newMediaUri, Bitmap thumbnail) {
    // Requires the main thread because it updates views.
    Preconditions.checkState(ThreadUtils.isMainThread());
    Log.i(TAG,
        "Updating media thumbnail for: " + rawMedia.getAbsolutePath() + " -> " + newMediaUri);
    this.setThumbnail(newMediaUri, thumbnail);
    // Counted for the next gallery_opened event.
    this.capturesTaken++;
  }

  public final void setThumbnail(Uri mediaUri, Bitmap thumbnail) {
    this.reviewGalleryButton.setImageBitmap(thumbnail);
    // A null URI hides the button and drops its listener, so a click cannot open an earlier
    // capture.
    if (mediaUri == null) {
      this.reviewGalleryButton.setOnClickListener(null);
      this.reviewGalleryButton.setVisibility(View.INVISIBLE);
    } else {
      // Each new URI gets a new listener bound to it.
      this.reviewGalleryButton.setOnClickListener(new ThumbnailClickListener(mediaUri));
      this.reviewGalleryButton.setVisibility(View.VISIBLE);
    }
  }

  /** Handles tutorial state transitions. */
  @Override
  public final void onTutorialStateChanged(TutorialManager.State state,
      Set<TutorialManager.State> activeStates) {
    // Checked in priority order. Any of these states shows the UI even if placement, panel or
    // scanning states are also active; placement comes next, then panel or scanning, which remove
    // the overlay. Any other set of states leaves visibility unchanged.
    boolean showUi = activeStates.contains(TutorialManager.State.ELEVATION_TUTORIAL)
        || activeStates.contains(TutorialManager.State.OUT_OF_BOUNDS_TUTORIAL)
        || activeStates.contains(TutorialManager.State.COMPLETE);
    if (showUi) {
      showCameraUi();
    } else if (activeStates.contains(TutorialManager.State.PLACEMENT_TUTORIAL)) {
      // Show the UI right away when starting up the tutorial, but delay it on panel placement.
      if (state == TutorialManager.State.UNINITIALIZED) {
        showCameraUi();
      } else {
        // Otherwise the UI reappears after placement_tutorial_ui_delay_ms through a runnable that
        // is given this view.
        postDelayed(
            new PlacementTutorialDelayRunnable(this),
            getContext().getResources().getInteger(R.integer.placement_tutorial_ui_delay_ms));
      }
    } else if (activeStates.contains(TutorialManager.State.PANEL_TUTORIAL)
        || activeStates.contains(TutorialManager.State.SCANNING_TUTORIAL)) {
      // GONE takes the overlay out of layout, not just out of sight.
      setVisibility(View.GONE);
    }
  }

  @Override
  public final void onOrientationChanged(final Orientation orientation) {
    // Portrait-up fades the overlay in; any other orientation fades it out.
    if (orientation.isPortraitUp()) {
      showCameraUi();
    } else if (!isHiding()) {
      if (isShowing()) {
        this.showAnimation.cancel();
      }

      this.currentAnimation = this.hideAnimation;
      // reset rewinds the reused animation so it plays from its start.
      this.hideAnimation.reset();
      this.startAnimation(this.hideAnimation);
    }
  }

  @Override
  public final void showUi() {
    showCameraUi();
  }

  public final void showCameraUi() {
    // Does nothing while already showing; a running hide is cancelled first so the two fades do
    // not overlap.
    if (!isShowing()) {
      if (isHiding()) {
        this.hideAnimation.cancel();
      }

      this.currentAnimation = this.showAnimation;
      this.showAnimation.reset();
      // Made visible before the fade starts, because a GONE set by the tutorial handler would
      // leave the animation unseen.
      this.setVisibility(View.VISIBLE);
      this.startAnimation(this.showAnimation);
    }
  }

  public final boolean isHiding() {
    // Compares by identity with the animation last started by showCameraUi or
    // onOrientationChanged.
    return this.currentAnimation == this.hideAnimation;
  }

  private boolean isShowing() {
    return this.currentAnimation == this.showAnimation;
  }

  public final void switchCaptureMode(CaptureMode mode) {
    // Ignored during a capture or while any switch animation runs, including the recording
    // show/hide one.
    if (!this.capturing && (this.switchAnimator == null || !this.switchAnimator.isRunning())) {
      this.shutterController.reset();
      this.shutterController.setActive(false);

      // Disable the switch so the user can't click it out from under us.
      this.photoSwitchButton.setEnabled(false);
      this.videoSwitchButton.setEnabled(false);

      // Create the animator.
      float endProgress = mode.equals(CaptureMode.PHOTO) ? 0f : 1f;
      // The target is 0 for photo and 1 for video, the same values applyCaptureMode gives.
      // Starting from the current progress lets a partial position finish smoothly; switching from
      // video to photo animates 1 to 0 over 300 ms.
      this.switchAnimator = ValueAnimator.ofFloat(this.switchProgress, endProgress);
      this.switchAnimator.setDuration(300L);

      this.switchAnimator.addUpdateListener(new CaptureModeSwitchUpdateListener(this));
      // The end listener receives the requested mode.
      this.switchAnimator.addListener(new CaptureModeSwitchEndListener(this, mode));

      // Run the animation.
      this.switchAnimator.start();
    }
  }

  /**
   * Snaps the shutter mode and switch position to the mode without animation, then records it as
   * the current mode.
   */
  public final void applyCaptureMode(CaptureMode mode) {
    // Reapply all settings appropriate to the selected mode.
    switch (mode) {
      case PHOTO:
        this.shutterController.button.setMode(ShutterButton.Mode.PHOTO);
        this.shutterController.button.setVisibility(View.VISIBLE);
        this.setSwitchProgress(0.0f);
        break;
      case VIDEO:
        this.shutterController.button.setMode(ShutterButton.Mode.VIDEO);
        this.shutterController.button.setVisibility(View.VISIBLE);
        this.setSwitchProgress(1.0f);
        break;
    }

    // Assigned last, after the views match the mode.
    this.captureMode = mode;
  }

  public final void setSwitchProgress(float progress) {
    // Progress outside 0..1 is rejected.
    Preconditions.checkArgument(progress >= 0 && progress <= 1);
    this.switchProgress = progress;
    // The photo button sits at minus progress times the offset, and the video button one offset
    // further. With offsets {100, 0} and progress 0.25, photo X is -25 and video X is 75; progress
    // 0 puts photo at 0 and video at 100.
    float absTranslation = -progress;
    float relTranslation = absTranslation + 1f;
    float[] translations = getSwitchOffsets();
    this.photoSwitchButton.setTranslationX(absTranslation * translations[0]);
    this.photoSwitchButton.setTranslationY(absTranslation * translations[1]);
    this.videoSwitchButton.setTranslationX(relTranslation * translations[0]);
    this.videoSwitchButton.setTranslationY(relTranslation * translations[1]);
    // At each end the current mode's button is hidden from accessibility and the other one, which
    // switches modes, is exposed; between the ends the flags stay as they were.
    if (progress == 0f) {
      this.photoSwitchButton.setImportantForAccessibility(
              View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      this.videoSwitchButton.setImportantForAccessibility(
              View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
    if (progress == 1f) {
      this.videoSwitchButton.setImportantForAccessibility(
              View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      this.photoSwitchButton.setImportantForAccessibility(
              View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
  }

  /**
   * Returns true only when startActivity throws nothing; the transition override applies to the
   * launch just made.
   */
  private boolean launchGallery(Intent intent, int openTransitionAnim, int closeTransitionAnim,
      boolean isKeyguardLocked) {
    try {
      this.getContext().startActivity(intent);
      this.activity.overridePendingTransition(openTransitionAnim, closeTransitionAnim);
      return true;
    } catch (ActivityNotFoundException e) {
      Log.e(TAG, "Gallery activity was not found", e);
      AnalyticsEvents.logEvent(this.analytics, "gallery_activity_not_found", isKeyguardLocked);
    } catch (SecurityException e) {
      Log.e(TAG, "Gallery launch triggered a SecurityException", e);
      AnalyticsEvents.logEvent(this.analytics, "gallery_security_exception", isKeyguardLocked);
    } catch (RuntimeException e) {
      // Catch-all for any other runtime exception thrown while launching the gallery app.
      Log.e(TAG, "Gallery launch triggered an unknown RuntimException", e);
      AnalyticsEvents.logEvent(this.analytics, "gallery_runtime_exception", isKeyguardLocked);
    }
    return false;
  }

  public final boolean isKeyguardLocked() {
    KeyguardManager keyguardManager = (KeyguardManager) this.getContext().getSystemService(
        Context.KEYGUARD_SERVICE);
    // inKeyguardRestrictedInputMode reports true while the keyguard restricts input, as on a
    // locked screen.
    boolean keyguardLocked = keyguardManager.inKeyguardRestrictedInputMode();
    return keyguardLocked;
  }

  /**
   * Opens the URI bound when the thumbnail was set.
   */
  final class ThumbnailClickListener implements View.OnClickListener {
    private final Uri uri;

    ThumbnailClickListener(Uri uri) {
      this.uri = Preconditions.checkNotNull(uri);
    }

    @Override
    public final void onClick(View viewUnused) {
      // Plain view intent, kept as the fallback.
      final Intent defaultIntent = new Intent();
      defaultIntent.setAction(Intent.ACTION_VIEW);
      defaultIntent.setData(uri);
      defaultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      // Prefer the Google Photos review action when gallery type 2 is configured and the
      // installed Photos version is at least 2.13.
      final boolean isKeyguardLocked = isKeyguardLocked();
      Intent preferredIntent = defaultIntent;
      // When this is false, preferredIntent stays the same object as defaultIntent, which the
      // fallback check below relies on.
      boolean photosReviewSupported = galleryHelper.config.galleryType == 2
          && galleryHelper.photosVersions.version.isAtLeast("2.13");
      if (photosReviewSupported) {
        preferredIntent = new Intent();

        // Custom action used by Google Photos.
        preferredIntent.setAction("com.android.camera.action.REVIEW");
        preferredIntent.setPackage("com.google.android.apps.photos");
        // Grants the gallery read access to the URI.
        preferredIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        preferredIntent.setData(uri);

        // Pass secure mode and the captured media ids when the screen is locked.
        if (isKeyguardLocked) {
          Log.i(TAG, "Running in restricted mode");
          preferredIntent.putExtra("com.google.android.apps.photos.api.secure_mode", true);
          Collection<Long> ids = mediaIds;
          long[] idArray;
          if (ids instanceof LongList) {
            LongList longList = (LongList) ids;
            // Copies only the live range: array {5, 6, 7, 8} with start 1 and end 3 gives {6, 7}.
            idArray = Arrays.copyOfRange(longList.array, longList.start, longList.end);
          } else {
            Object[] boxedIds = ids.toArray();
            int length = boxedIds.length;
            idArray = new long[length];
            for (int index = 0; index < length; index++) {
              // Each boxed id must be non-null and is converted through Number.
              idArray[index] = ((Number) Preconditions.checkNotNull(boxedIds[index])).longValue();
            }
          }
          preferredIntent.putExtra("com.google.android.apps.photos.api.secure_mode_ids", idArray);
        }
      }

      Log.i(TAG, "Gallery launch intent "  + preferredIntent);

      boolean succeeded = false;

      // Photos 3.9 and later supports cross-fade launch transitions.
      boolean useNullAnimation = galleryHelper.photosVersions.version.isAtLeast("3.9");
      if (useNullAnimation) {
        // Use no-op transition animations.
        succeeded = launchGallery(preferredIntent, R.anim.photos_transition_noanim,
            R.anim.photos_transition_noanim, isKeyguardLocked);
      } else {
        // Use Camera-controlled animation.
        succeeded = launchGallery(preferredIntent, R.anim.on_photos_enter, R.anim.on_ornament_exit,
            isKeyguardLocked);
      }

      // If it didn't work, try the default gallery app.
      if (!succeeded && preferredIntent != defaultIntent) {
        // Retried only when a distinct preferred intent failed. If the default intent itself
        // failed, nothing new is tried and no no_gallery_app event is logged.
        succeeded = launchGallery(defaultIntent, R.anim.on_photos_enter, R.anim.on_ornament_exit,
            isKeyguardLocked);

        // If both attempts failed, log a no-gallery-app to give us metrics on this.
        if (!succeeded) {
          Log.e(TAG, "Launching gallery app failed permanently: " + defaultIntent);
          AnalyticsEvents.logEvent(analytics, "no_gallery_app");
        }
      }

      Bundle paramBundle = new Bundle();
      // Booleans are sent as 1 or 0 longs.
      paramBundle.putLong("locked_screen", (isKeyguardLocked) ? 1L : 0L);
      paramBundle.putLong("captures_taken", capturesTaken);
      paramBundle.putLong("success", (succeeded) ? 1L : 0L);
      analytics.logEvent("gallery_opened", paramBundle);

      // Reset captures taken for next gallery launch.
      capturesTaken = 0;
    }
  }


  /**
   * Maps the orientation's ordinal to the X/Y direction of the switch offset. Ordinals 0 and 3
   * move along X with opposite signs, and 1 and 2 move along Y with opposite signs; any other
   * ordinal yields no offset. For example, switchTranslation 100 at ordinal 1 gives {0, -100}.
   */
  private float[] getSwitchOffsets() {
    switch (this.orientation.ordinal()) {
      case 0:
        return new float[]{switchTranslation, 0.0f};
      case 1:
        return new float[]{0.0f, -switchTranslation};
      case 2:
        return new float[]{0.0f, switchTranslation};
      case 3:
        return new float[]{-switchTranslation, 0.0f};
      default:
        return new float[]{0.0f, 0.0f};
    }
  }
}
