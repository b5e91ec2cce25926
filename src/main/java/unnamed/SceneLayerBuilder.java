/*
 * Assembles ArFeatureHandler lists into FeatureLayers and wraps the camera session setup. The base
 * layer always holds the same seven handlers in a fixed order. The startup layer adds handlers to
 * a caller-supplied builder depending on which ArCoreCapability values are present, so its size
 * and order change with the device. The camera component wraps a CameraFeedCallable, which does no
 * session work until it is called.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

import java.util.ArrayList;

/** Builds the AR feature handler layers and the camera session component. */
final class SceneLayerBuilder {

  public static final int defaultVariant;

  static {
    // Always 0; the static block sets it once, at class load.
    defaultVariant = 0;
    SceneLayerBuilder.class.getSimpleName();
  }

  /** Builds the base feature layer. */
  static FeatureLayer createBaseLayers(
      Context context,
      DebugOverlayData debugOverlayData,
      SceneInterface sceneInterface,
      MessageBus messageBus,
      FacePipelines pipelineHolder,
      OrientationLock orientationLock,
      ResourceHub resourceHub) {
    // Handlers are kept in insertion order in the frozen list, so this is the order the layer
    // holds them in.
    ArrayList arrayList = new ArrayList();
    arrayList.add(new FeatureVariant(1));
    arrayList.add(new SegmentationFeature(((Config4) resourceHub.config).segmentationType));
    arrayList.add(new CameraFrameMetadata(null));
    arrayList.add(new LightEstimationHandler());
    arrayList.add(new FaceAnchorHandler());
    // Here the sentiment tracker is created with false; the startup layer below creates it with
    // true.
    arrayList.add(
        new FaceSentimentTracker(
            context, false, debugOverlayData, sceneInterface, messageBus, pipelineHolder, orientationLock, null, null, null));
    arrayList.add(new DefaultHeightOffset());
    FrozenList handlers = FrozenList.copyOf(arrayList);
    FeatureLayer layer = new FeatureLayer(handlers);
    return layer;
  }

  /**
   * Populates a builder with the ar feature handlers required by the available capabilities.
   */
  static void populateLayers(
      DataBuilder layersBuilder,
      Context context,
      Provider2 boxTrackingProvider,
      DebugOverlayData debugOverlayData,
      SceneInterface sceneInterface,
      MessageBus messageBus,
      FacePipelines pipelineHolder,
      OrientationLock orientationLock,
      Holder5 capabilities,
      ResourceHub resourceHub) {
    FeatureVariant featureVariant = new FeatureVariant(0);
    // Light estimation, when available, is added before the plane-finding variant, so the startup
    // layer's order depends on capabilities.
    if (capabilities.contains2(ArCoreCapability.LIGHT_ESTIMATION)) {
      LightEstimationHandler lightFeature = new LightEstimationHandler();
      layersBuilder.add(lightFeature);
    }
    layersBuilder.add(featureVariant);
    FloorDetectionHandler exposureFeature = new FloorDetectionHandler();
    layersBuilder.add(exposureFeature);
    CameraFrameMetadata frameMetadata = new CameraFrameMetadata(null);
    layersBuilder.add(frameMetadata);
    if (capabilities.contains2(ArCoreCapability.FACE_POSE)) {
      FaceAnchorHandler facePoseFeature = new FaceAnchorHandler();
      layersBuilder.add(facePoseFeature);
    }

    // The sentiment tracker needs the pipeline capability and a pipeline mode other than 2.
    if (capabilities.contains2(ArCoreCapability.VISION_KIT_PIPELINE)
        && ((Config4) resourceHub.config).pipelineMode != 2) {
      FaceSentimentTracker sentimentTracker =
          new FaceSentimentTracker(
              context,
              true,
              debugOverlayData,
              sceneInterface,
              messageBus,
              pipelineHolder,
              orientationLock,
              null,
              null,
              null);
      layersBuilder.add(sentimentTracker);
    }

    if (capabilities.contains2(ArCoreCapability.BOX_TRACKING)) {
      // The provider is only queried when box tracking is supported, so no handler is created
      // otherwise.
      unnamed.ArFeatureHandler arFeatureHandler = (unnamed.ArFeatureHandler) boxTrackingProvider.get();
      layersBuilder.add(arFeatureHandler);
    }
  }

  static ChipVisibilityHelper createCameraComponent(
      Context context,
      FeatureLayer cpuLayer,
      FeatureLayer gpuLayer,
      MessageBus messageBus,
      ReadyListener readyListener,
      StringConsumer stringConsumer) {
    // cpuLayer fills the callable's inward slot and gpuLayer its outward slot; the inward layer is
    // the one paired with the front-camera session options.
    CameraFeedCallable feedCallable = new CameraFeedCallable(
        context, stringConsumer, readyListener, messageBus,
        cpuLayer, gpuLayer,null,null,null,null);
    ChipVisibilityHelper helper = new ChipVisibilityHelper(feedCallable);
    return helper;
  }


}
