package unnamed;

/** How the camera image is laid onto the display. */
public enum ImageScaleMode {
    SCALE_TO_FIT,
    CENTER_CROP
}
