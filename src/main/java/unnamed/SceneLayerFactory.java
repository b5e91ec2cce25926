/*
 * Public entry points that only delegate to SceneLayerBuilder. One builds the base feature layer,
 * one the camera session component, and one the startup layer. createSceneController takes the
 * ready listener before the message bus and passes them on in the builder's order.
 * createStartupLayer creates an empty FrozenList builder, lets the builder fill it from the device
 * capabilities, and wraps the frozen result in a FeatureLayer.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

/** Entry points for building feature layers and the camera session component. */
public final class SceneLayerFactory {

  static {
    SceneLayerFactory.class.getSimpleName();
  }

  static FeatureLayer createFeatureLayer(
      Context context,
      DebugOverlayData debugOverlayData,
      SceneInterface sceneInterface,
      MessageBus messageBus,
      FacePipelines pipelineHolder,
      OrientationLock orientationLock,
      ResourceHub resourceHub) {
    return SceneLayerBuilder.createBaseLayers(
        context, debugOverlayData, sceneInterface, messageBus, pipelineHolder, orientationLock, resourceHub);
  }

  /**
   * The cpuLayer and gpuLayer order is kept; the builder then places cpuLayer in the inward slot.
   */
  public static ChipVisibilityHelper createSceneController(
      Context context,
      FeatureLayer cpuLayer,
      FeatureLayer gpuLayer,
      ReadyListener readyListener,
      MessageBus messageBus,
      StringConsumer stringConsumer) {
    return SceneLayerBuilder.createCameraComponent(
        context, cpuLayer, gpuLayer, messageBus, readyListener, stringConsumer);
  }

  public static FeatureLayer createStartupLayer(
      Context context,
      Provider2 boxTrackingProvider,
      DebugOverlayData debugOverlayData,
      SceneInterface sceneInterface,
      MessageBus messageBus,
      FacePipelines pipelineHolder,
      OrientationLock orientationLock,
      Holder5 capabilities,
      ResourceHub resourceHub) {
    // The list stays open for additions until populateLayers returns; only then is it frozen into
    // the layer.
    DataBuilder layersBuilder = FrozenList.builder();
    SceneLayerBuilder.populateLayers(
        layersBuilder,
        context,
        boxTrackingProvider,
        debugOverlayData,
        sceneInterface,
        messageBus,
        pipelineHolder,
        orientationLock,
        capabilities,
        resourceHub);
    return new FeatureLayer(layersBuilder.build());
  }
}
