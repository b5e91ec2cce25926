/*
 * Kinds used as keys when looking up a feature handler by type.
 */
package unnamed;

public enum ArFeatureKind {
    OTHER,
    BG_SEGMENTATION,
    MOTION_STEREO,
    FEATURE_POINTS
}
