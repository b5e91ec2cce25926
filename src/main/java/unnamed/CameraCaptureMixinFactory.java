/*
 * Builds a CameraCaptureMixin from sixteen providers and resolves each one only when get() runs.
 * The constructor just stores the providers. get() calls each provider in the order of the mixin
 * constructor's parameters, casts each result, and passes null for the three trailing byte-array
 * arguments. Each get() call builds a fresh mixin, and the mixin's constructor registers with the
 * clock and subscribes to the message bus. So every mixin built this way adds its own observer and
 * its own three subscriptions.
 */
package unnamed;

import android.app.Activity;

public final class CameraCaptureMixinFactory implements gwe {
    /**
     * One unresolved provider per mixin dependency, so nothing is looked up until get() runs.
     */
    private final Provider2 activityProvider;
    private final Provider2 cameraControllerProvider;
    private final Provider2 clearcutLoggerProvider;
    private final Provider2 clockProvider;
    private final Provider2 eventBusProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 fileNamerProvider;
    private final Provider2 futureExecutorProvider;
    private final Provider2 permissionsHelperProvider;
    private final Provider2 sessionStateProvider;
    private final Provider2 mediaStorageProvider;
    private final Provider2 cameraSessionProvider;
    private final Provider2 captureConfigProvider;
    private final Provider2 captureSettingsProvider;
    private final Provider2 reviewGalleryProvider;
    private final Provider2 taskRunnerProvider;

    @Override
    public final Object get() {
        Clock clock = (Clock) this.clockProvider.get();
        Activity activity = (Activity) this.activityProvider.get();
        MediaUtil mediaUtil = (MediaUtil) this.mediaStorageProvider.get();
        FutureExecutor futureExecutor = (FutureExecutor) this.futureExecutorProvider.get();
        FileNamer fileNamer = (FileNamer) this.fileNamerProvider.get();
        MainThreadPoster mainThreadPoster = (MainThreadPoster) this.taskRunnerProvider.get();
        CameraController cameraController = (CameraController) this.cameraControllerProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
        SurveyEventSink surveyEventSink = (SurveyEventSink) this.clearcutLoggerProvider.get();
        // This provider is cast to LoggerFactory, whose own get() returns a CaptureConfig
        // directly. A provider of any other type fails here with ClassCastException.
        CaptureConfig captureConfig = ((LoggerFactory) this.captureConfigProvider).get();
        Scheduler scheduler = (Scheduler) this.reviewGalleryProvider.get();
        ViewportCalculator viewportCalculator = (ViewportCalculator) this.captureSettingsProvider.get();
        MessageBus messageBus = (MessageBus) this.eventBusProvider.get();
        SceneRenderer sceneRenderer = (SceneRenderer) this.cameraSessionProvider.get();
        SceneInterface sceneInterface = (SceneInterface) this.sessionStateProvider.get();
        OrientationLock orientationLock = (OrientationLock) this.permissionsHelperProvider.get();
        // The mixin's parameter types are all distinct, so a misordered argument here does not
        // compile.
        return new CameraCaptureMixin(clock, activity, mediaUtil, futureExecutor, fileNamer, mainThreadPoster, cameraController, eventLogger, surveyEventSink, captureConfig, scheduler, viewportCalculator, messageBus, sceneRenderer, sceneInterface, orientationLock, null, null, null);
    }

    /**
     * Every provider has the same type Provider2, so swapping two arguments compiles and shows up
     * only as a ClassCastException when get() casts the results.
     */
    public CameraCaptureMixinFactory(Provider2 clockProvider, Provider2 activityProvider, Provider2 mediaStorageProvider, Provider2 futureExecutorProvider, Provider2 fileNamerProvider, Provider2 taskRunnerProvider,
                                       Provider2 cameraControllerProvider, Provider2 eventLoggerProvider, Provider2 clearcutLoggerProvider, Provider2 captureConfigProvider, Provider2 reviewGalleryProvider, Provider2 captureSettingsProvider, Provider2 eventBusProvider, Provider2 cameraSessionProvider, Provider2 sessionStateProvider, Provider2 permissionsHelperProvider) {
        this.clockProvider = clockProvider;
        this.activityProvider = activityProvider;
        this.mediaStorageProvider = mediaStorageProvider;
        this.futureExecutorProvider = futureExecutorProvider;
        this.fileNamerProvider = fileNamerProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.cameraControllerProvider = cameraControllerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.captureConfigProvider = captureConfigProvider;
        this.reviewGalleryProvider = reviewGalleryProvider;
        this.captureSettingsProvider = captureSettingsProvider;
        this.eventBusProvider = eventBusProvider;
        this.cameraSessionProvider = cameraSessionProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
    }
}
