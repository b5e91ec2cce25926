package unnamed;

/** A device's rendering and camera settings, in the order of the device table's constructor. */
public final class Config4 extends StatusConfig {
    public final int performanceTier;
    public final int renderMode;
    /** Video quality: 3 = 1080p, 2 = 720p, else 540p. */
    public final int qualityLevel;
    /** 2 turns on gyro-based stabilization. */
    public final int mode;
    /** 2 turns off the vision pipeline's face features. */
    public final int pipelineMode;
    /** Background segmentation: 2 full, 3 lite, else lite on the CPU. */
    public final int segmentationType;
    /** The camera zoom that the renderer applies. */
    public final float zoomScale;
    /** The video orientation of recordings (2 and 3 are the rotated ones). */
    public final int orientation;
    public final int captureMode;

    public Config4(int performanceTier, int renderMode, int qualityLevel, int status, int mode, int pipelineMode,
            int segmentationType, float zoomScale, int orientation, int captureMode) {
        super(status);
        this.performanceTier = performanceTier;
        this.renderMode = renderMode;
        this.qualityLevel = qualityLevel;
        this.mode = mode;
        this.pipelineMode = pipelineMode;
        this.segmentationType = segmentationType;
        this.zoomScale = zoomScale;
        this.orientation = orientation;
        this.captureMode = captureMode;
    }
}
