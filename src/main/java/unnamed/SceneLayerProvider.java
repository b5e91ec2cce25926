/*
 * Builds the base feature layer on demand from seven injected providers. Each get() queries every
 * provider, casts the results to the types the factory needs, and passes them on to
 * SceneLayerFactory.createFeatureLayer. Each call builds a new set of handlers in a new
 * FeatureLayer. The constructor stores the providers in its parameter order, so callers must pass
 * them in that order, since each provider's result is cast to a fixed type.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

public final class SceneLayerProvider implements InstanceFactory {

    private final Provider2 contextProvider;
    private final Provider2 overlayDataProvider;
    private final Provider2 sceneInterfaceProvider;
    private final Provider2 messageBusProvider;
    private final Provider2 pipelineHolderProvider;
    private final Provider2 orientationLockProvider;
    private final Provider2 resourceHubProvider;

     public SceneLayerProvider(
            Provider2 contextProvider,
            Provider2 overlayDataProvider,
            Provider2 sceneInterfaceProvider, Provider2 messageBusProvider, Provider2 pipelineHolderProvider, Provider2 orientationLockProvider, Provider2 resourceHubProvider) {
        this.contextProvider = contextProvider;
        this.overlayDataProvider = overlayDataProvider;
        this.sceneInterfaceProvider = sceneInterfaceProvider;
        this.messageBusProvider = messageBusProvider;
        this.pipelineHolderProvider = pipelineHolderProvider;
        this.orientationLockProvider = orientationLockProvider;
        this.resourceHubProvider = resourceHubProvider;
    }

    /**
     * Creates the base feature layer.
     */
    @Override
    public final FeatureLayer get() {
        // The context provider itself is cast to ContextProvider so that get() returns a Context
        // directly; the other providers' results are cast instead.
        Context context = ((ContextProvider) contextProvider).get();
        DebugOverlayData debugOverlayData = (DebugOverlayData)
                overlayDataProvider.get();
        SceneInterface sceneInterface = (SceneInterface)
                sceneInterfaceProvider.get();
        MessageBus messageBus = (MessageBus)
                messageBusProvider.get();
        // The pipeline holder is only cast to FacePipelines when it is passed on to the factory.
        Object pipelineHolder = pipelineHolderProvider.get();
        OrientationLock orientationLock = (OrientationLock)
                orientationLockProvider.get();
        ResourceHub resourceHub = (ResourceHub)
                resourceHubProvider.get();
        // The factory builds a new base layer each time, so repeated get() calls don't share
        // handlers.
        return SceneLayerFactory.createFeatureLayer(
                context,
                debugOverlayData,
                sceneInterface,
                messageBus,
                (FacePipelines) pipelineHolder,
                orientationLock,
                resourceHub);
    }
}
