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
    public final float fieldOfViewScale;
    public final int maxStickers;
    public final int captureMode;

    public Config4(int performanceTier, int renderMode, int qualityLevel, int segmentationType, int mode,
            int pipelineMode, int textureQuality, float fieldOfViewScale, int maxStickers, int captureMode) {
        this.performanceTier = performanceTier;
        this.renderMode = renderMode;
        this.qualityLevel = qualityLevel;
        this.segmentationType = segmentationType;
        this.mode = mode;
        this.pipelineMode = pipelineMode;
        this.textureQuality = textureQuality;
        this.fieldOfViewScale = fieldOfViewScale;
        this.maxStickers = maxStickers;
        this.captureMode = captureMode;
    }
}
