// Stand-in for the AR SDK's Config: the modes a session runs with; the stand-in session honours
// plane finding, light estimation and face mode.
package com.google.ar.core;

public class Config {
  public enum PlaneFindingMode { DISABLED, HORIZONTAL }

  public enum UpdateMode { BLOCKING }

  public enum FocusMode { AUTO }

  public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY }

  public enum AugmentedFaceMode { DISABLED, POSE_LOW_FPS }

  public enum AugmentedRegionMode { DISABLED, ENABLED }

  public enum SegmentationMode { DISABLED, BACKGROUND, BACKGROUND_LITE, BACKGROUND_LITE_CPU }

  PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;
  LightEstimationMode lightEstimationMode = LightEstimationMode.DISABLED;
  AugmentedFaceMode augmentedFaceMode = AugmentedFaceMode.DISABLED;

  public Config(Session session) {}

  public Config setPlaneFindingMode(PlaneFindingMode mode) {
    planeFindingMode = mode;
    return this;
  }

  public Config setLightEstimationMode(LightEstimationMode mode) {
    lightEstimationMode = mode;
    return this;
  }

  public Config setAugmentedFaceMode(AugmentedFaceMode mode) {
    augmentedFaceMode = mode;
    return this;
  }

  public Config setUpdateMode(UpdateMode mode) {
    return this;
  }

  public Config setFocusMode(FocusMode mode) {
    return this;
  }

  public Config setAugmentedRegionMode(AugmentedRegionMode mode) {
    return this;
  }

  public Config setSegmentationMode(SegmentationMode mode) {
    return this;
  }
}
