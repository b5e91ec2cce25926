package unnamed;

/** The model files the download service opened for one pipeline start; a missing model is null. */
public final class ModelBundle {
    public final OcrModelFiles ocrModel;
    public final ClassificationVisionModelFiles mobileIcaModel;
    /** Another name of the mobile image content annotation model. */
    public final ClassificationVisionModelFiles icaModel;
    public final EmbedderVisionModelFiles mobileIcaEmbedderModel;
    public final DetectionVisionModelFiles quadCornerDetectorModel;
    public final DetectionVisionModelFiles raidModel;
    public final ClassificationVisionModelFiles classifierModel;

    public ModelBundle(OcrModelFiles ocrModel, ClassificationVisionModelFiles mobileIcaModel,
            EmbedderVisionModelFiles mobileIcaEmbedderModel, DetectionVisionModelFiles quadCornerDetectorModel,
            DetectionVisionModelFiles raidModel, ClassificationVisionModelFiles classifierModel) {
        this.ocrModel = ocrModel;
        this.mobileIcaModel = mobileIcaModel;
        this.icaModel = mobileIcaModel;
        this.mobileIcaEmbedderModel = mobileIcaEmbedderModel;
        this.quadCornerDetectorModel = quadCornerDetectorModel;
        this.raidModel = raidModel;
        this.classifierModel = classifierModel;
    }
}
