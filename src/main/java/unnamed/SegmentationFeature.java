/*
 * An ArFeatureHandler that controls ARCore background segmentation. The constructor maps an
 * integer code to a segmentation mode once. configure applies that mode while enabled and DISABLED
 * otherwise. onFrame copies the frame's segmentation texture name into the frame proto, but only
 * while enabled. Changing the enabled flag only changes the session mode the next time configure
 * runs. The lifecycle and anchor callbacks do nothing.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;

/**
 * Feature handler that configures background segmentation and reports the segmentation
 * texture of each frame.
 */
public final class SegmentationFeature implements ArFeatureHandler {
  static {
    SegmentationFeature.class.getSimpleName();
  }

  private final Config.SegmentationMode segmentationMode;
  private boolean enabled = true;


  /**
   * The switch is on i - 1: i = 2 gives BACKGROUND, i = 3 keeps BACKGROUND_LITE, and any other
   * value, including 0 and 1, gives BACKGROUND_LITE_CPU.
   */
  public SegmentationFeature(int i) {
    Config.SegmentationMode segmentationMode = Config.SegmentationMode.BACKGROUND_LITE;
    switch (i - 1) {
      case 1:
        segmentationMode = Config.SegmentationMode.BACKGROUND;
        break;
      case 2:
        break;
      default:
         segmentationMode = Config.SegmentationMode.BACKGROUND_LITE_CPU;
        break;
    }
   this.segmentationMode = segmentationMode;
  }



  /**
   * Applies the segmentation mode, or disables segmentation while this handler is disabled.
   */
  @Override
  public final void configure(Config i) {
    // The session mode follows the flag as it is at the time of this call; a later setEnabled is
    // not applied until configure runs again.
    Config.SegmentationMode segmentationMode =
        enabled ? this.segmentationMode : Config.SegmentationMode.DISABLED;
    i.setSegmentationMode(segmentationMode);
  }

  /**
   * Records the background segmentation texture name in the frame proto.
   */
  @Override
  public final void onFrame(ProtoBuilder frameBuilder, ArCoreSessionController session, Frame frame) {
    if (!enabled) {
      return;
    }
    // Read before the builder check so the texture name is taken from this frame even if the
    // builder must first copy its instance.
    int textureName = frame.getBackgroundSegmentationTextureName();
    if (frameBuilder.isBuilt) {
      frameBuilder.copyOnWrite();
      frameBuilder.isBuilt = false;
    }
    ArFrame arFrame = (ArFrame) frameBuilder.instance;
    ArFrame defaultFrame = ArFrame.DEFAULT_INSTANCE;
    arFrame.backgroundSegmentationTextureName = textureName;
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onRelease() {
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // Takes effect at once for onFrame, but only at the next configure for the session's
    // segmentation mode.
    this.enabled = enabled;
  }

  @Override
  public final void onAnchors(SessionConfig2 session) {
  }

  @Override
  public final ArFeatureKind getFeatureKind() {
    return ArFeatureKind.BG_SEGMENTATION;
  }
}
