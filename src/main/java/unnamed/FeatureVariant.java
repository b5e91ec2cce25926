/*
 * An ArFeatureHandler whose only variant-dependent behaviour is session configuration. Variant 0
 * turns on horizontal plane finding with blocking updates and auto focus. Every other variant
 * keeps blocking updates but disables plane finding. Lifecycle, anchor and frame callbacks do
 * nothing, and the kind is always OTHER. setEnabled calls AssetTypeNames.onSetEnabled without
 * storing the flag, so isEnabled stays true. SceneLayerBuilder uses variant 1 in the base layer
 * and variant 0 in the startup layer.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;

/** Feature handler that applies fixed session settings selected by its variant. */
final class FeatureVariant implements ArFeatureHandler {
  private final int variant;

  @Override
  public final void onResume() {
    switch (variant) {
      default:
        return;
    }
  }

  @Override
  public final void onPause() {
    switch (variant) {
      default:
        return;
    }
  }

  @Override
  public final void onRelease() {
    switch (variant) {
      default:
        return;
    }
  }

  @Override
  public final ArFeatureKind getFeatureKind() {
    switch (variant) {
      default:
        return ArFeatureKind.OTHER;
    }
  }

  @Override
  public final void configure(Config config) {
    switch (variant) {
      case 0:
        config.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL);
        // Both branches set blocking updates; only variant 0 also sets the focus mode.
        config.setUpdateMode(Config.UpdateMode.BLOCKING);
        config.setFocusMode(Config.FocusMode.AUTO);
        return;
      default:
        config.setUpdateMode(Config.UpdateMode.BLOCKING);
        config.setPlaneFindingMode(Config.PlaneFindingMode.DISABLED);
        return;
    }
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // The argument is not kept, so isEnabled keeps returning true after disabling.
    switch (variant) {
      default:
        AssetTypeNames.onSetEnabled();
        return;
    }
  }

  @Override
  public final boolean isEnabled() {
    switch (variant) {
      default:
        return true;
    }
  }

  @Override
  public final void onAnchors(SessionConfig2 session) {
    switch (variant) {
      default:
        return;
    }
  }

  @Override
  public final void onFrame(
      ProtoBuilder frameBuilder, ArCoreSessionController arSession, Frame frame) {
    switch (variant) {
      default:
        return;
    }
  }

  public FeatureVariant(int id){
    this.variant = id;
  }
}
