/*
 * Links pipeline results back to the owning FacePipelines, whose trackerCallback onResults reads.
 */
package unnamed;

final class FaceCallbackAdapter implements FaceTrackerCallback {
  final FacePipelines owner;

  public FaceCallbackAdapter(FacePipelines owner) {
    this.owner = owner;
  }
}
