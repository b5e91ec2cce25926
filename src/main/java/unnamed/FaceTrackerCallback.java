package unnamed;

/**
 * Receives a face pipeline's results: FaceCameraPipeline hands captions and face attributes to
 * the receiver that FacePipelines holds.
 */
public interface FaceTrackerCallback {
}
