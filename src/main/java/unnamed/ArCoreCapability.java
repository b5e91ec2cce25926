/*
 * Five capability constants; the enum itself carries no data or behavior.
 */
package unnamed;

public enum ArCoreCapability {
    LIGHT_ESTIMATION,
    MOTION_STEREO,
    BOX_TRACKING,
    VISION_KIT_PIPELINE,
    FACE_POSE
}
