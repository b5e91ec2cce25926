/*
 * Owns two face pipelines that share one adapter pointing back here. create with 2 builds the
 * enabled variant and create with 1 the default one, both with the 2000 ms TIMEOUT_MS.
 * activePipeline and trackerCallback are not set here.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class FacePipelines{

  public static final String TAG = FacePipelines.class.getSimpleName();
  public static final int TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(2L);
  public final FaceCameraPipeline sentimentIcaPipeline;
  public final FaceCameraPipeline sentimentOnlyPipeline;
  public FaceCameraPipeline activePipeline;
  public FaceTrackerCallback trackerCallback;

  public FacePipelines() {
    FaceCallbackAdapter adapter = new FaceCallbackAdapter(this);
    sentimentIcaPipeline = FaceCameraPipeline.create(adapter, 2, TIMEOUT_MS);
    sentimentOnlyPipeline = FaceCameraPipeline.create(adapter, 1, TIMEOUT_MS);
  }

}
