package unnamed;

/** A device's rendering and camera settings, in the order of the device table's constructor. */
public final class Config4 {
    public final int performanceTier;
    public final int renderMode;
    /** Video quality: 3 = 1080p, 2 = 720p, else 540p. */
    public final int qualityLevel;
    public final int segmentationType;
    /** 2 turns on gyro-based stabilization. */
    public final int mode;
    /** 2 turns off the vision pipeline's face features. */
    public final int pipelineMode;
    public final int textureQuality;
    /** Zoom of the camera view, set on the scene each frame. */
    public final float zoomScale;
    /** Video orientation code: 2 and 3 swap, anything else is upright. */
    public final int orientation;
    public final int captureMode;

    public Config4(int performanceTier, int renderMode, int qualityLevel, int segmentationType, int mode,
            int pipelineMode, int textureQuality, float zoomScale, int orientation, int captureMode) {
        this.performanceTier = performanceTier;
        this.renderMode = renderMode;
        this.qualityLevel = qualityLevel;
        this.segmentationType = segmentationType;
        this.mode = mode;
        this.pipelineMode = pipelineMode;
        this.textureQuality = textureQuality;
        this.zoomScale = zoomScale;
        this.orientation = orientation;
        this.captureMode = captureMode;
    }
}
