/*
 * Builds a RenderLoopMixin on each get() call by pulling one value from each of its fifteen
 * providers, casting it to the type the mixin constructor expects, and passing it on. The
 * constructor stores the providers and nothing replaces them, so every call queries them anew;
 * whether two mixins share a dependency depends on what each provider returns. The preload
 * provider is queried only for its side effect, and its result is dropped.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

public final class RenderLoopFactory implements ObjectSource {

    private final Provider2 contextProvider;
    private final Provider2 clockProvider;
    private final Provider2 uiHandlerProvider;
    private final Provider2 renderThreadProvider;
    private final Provider2 cameraProvider;
    private final Provider2 rendererProvider;
    private final Provider2 cameraControllerProvider;
    private final Provider2 sceneInterfaceProvider;
    private final Provider2 resourceHubProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 surveyEventSinkProvider;
    private final Provider2 messageBusProvider;
    private final Provider2 debugOverlayProvider;
    private final Provider2 motionDetectorProvider;
    private final Provider2 preloadProvider;

    @Override
    public final Object get() {
        // contextProvider, motionDetectorProvider and preloadProvider are cast to concrete classes
        // before get() is called, so a different Provider2 implementation in those slots throws
        // ClassCastException.
        Context context = ((ContextProvider) contextProvider).get();
        Clock clock = (Clock) clockProvider.get();
        MainThreadPoster uiHandler = (MainThreadPoster) uiHandlerProvider.get();
        RenderThreadHelper renderExecutor = (RenderThreadHelper) renderThreadProvider.get();
        ViewportCalculator sessionProvider = (ViewportCalculator) cameraProvider.get();
        SceneRenderer cameraSource = (SceneRenderer) rendererProvider.get();
        CameraController taskQueue = (CameraController) cameraControllerProvider.get();
        SceneInterface sceneInterface = (SceneInterface) sceneInterfaceProvider.get();
        ResourceHub resourceHub = (ResourceHub) resourceHubProvider.get();
        EventLogger sceneStore = (EventLogger) eventLoggerProvider.get();
        SurveyEventSink sceneModel = (SurveyEventSink) surveyEventSinkProvider.get();
        MessageBus eventBus = (MessageBus) messageBusProvider.get();
        DebugOverlayData debugOverlay = (DebugOverlayData) debugOverlayProvider.get();
        // The mixin stores config without a null check, unlike most other arguments.
        MotionDetector config = ((MotionDetectorFactory) motionDetectorProvider).get();
        // Starts the activity-transition updates that the frames carry (PhysicalActivityDetector).
        ((PhysicalActivityDetectorFactory) preloadProvider).get();
        // Each call yields a new mixin, and its constructor registers that mixin with the clock,
        // so repeated calls register several instances. The three trailing nulls fill the mixin's
        // byte-array parameters.
        return new RenderLoopMixin(context, clock, uiHandler, renderExecutor, sessionProvider, cameraSource, taskQueue, sceneInterface, resourceHub, sceneStore, sceneModel, eventBus, debugOverlay, config, null, null, null);
    }

    /**
     * The arguments arrive in the same order in which get() later queries and forwards them.
     */
    public RenderLoopFactory(Provider2 contextProvider, Provider2 clockProvider, Provider2 uiHandlerProvider, Provider2 renderThreadProvider, Provider2 cameraProvider, Provider2 rendererProvider, Provider2 cameraControllerProvider, Provider2 sceneInterfaceProvider, Provider2 resourceHubProvider, Provider2 eventLoggerProvider, Provider2 surveyEventSinkProvider, Provider2 messageBusProvider, Provider2 debugOverlayProvider, Provider2 motionDetectorProvider, Provider2 preloadProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.uiHandlerProvider = uiHandlerProvider;
        this.renderThreadProvider = renderThreadProvider;
        this.cameraProvider = cameraProvider;
        this.rendererProvider = rendererProvider;
        this.cameraControllerProvider = cameraControllerProvider;
        this.sceneInterfaceProvider = sceneInterfaceProvider;
        this.resourceHubProvider = resourceHubProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.surveyEventSinkProvider = surveyEventSinkProvider;
        this.messageBusProvider = messageBusProvider;
        this.debugOverlayProvider = debugOverlayProvider;
        this.motionDetectorProvider = motionDetectorProvider;
        this.preloadProvider = preloadProvider;
    }


}
