/*
 * Wires MainActivity's object graph as a chain of Provider2 objects, built in one constructor from
 * two roots: the activity instance and the providers of the parent AppComponent. Each later field
 * is a factory fed with earlier fields, so dependencies run from the activity and application
 * context through device, camera, pipeline, scene, logging, capture and input providers, ending in
 * appRootProvider. Most results are wrapped with Providers.memoize before they are stored. Several
 * factories are kept unwrapped and passed straight into other factories. Public fields are
 * reachable from outside the class; private ones are visible only here.
 */
package unnamed;

import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData_Factory;

/**
 * Holds no behaviour beyond its constructor; each field is assigned once there and never
 * reassigned, as the final modifiers require.
 */
public final class AppModule implements Module {

	/**
	 * Parent component. Its application, looper, background executor, sensor manager, lifecycle,
	 * asset manager and GL surface providers are read directly as inputs by many factories below.
	 */
	private final AppComponent component;
	/**
	 * Raw holder around the MainActivity instance; only activityProvider reads it directly.
	 */
	private final Provider2 activityInstanceProvider;
	/**
	 * Root for most activity-scoped providers. The activity context, application context,
	 * resources, display metrics, window and many factories take it as input.
	 */
	private final Provider2 activityProvider;
	private final Provider2 activityContextProvider;
	private final Provider2 applicationContextProvider;
	private final Provider2 contextServiceProvider;
	/**
	 * Public so that code outside this class can reach it, like the other public Provider2 fields.
	 */
	public final Provider2 rotationProvider;
	public final Provider2 resourcesProvider;
	private final Provider2 mainHandlerProvider;
	public final Provider2 executorProvider;
	private final Provider2 layoutInflaterFactory;
	private final Provider2 layoutInflaterProvider;
	private final Provider2 contextCspProvider;
	private final Provider2 proxyCspProvider;
	private final Provider2 displayMetricsProvider;
	public final Provider2 deviceInfoProvider;
	private final Provider2 videoSizeProvider;
	private final Provider2 windowProvider;
	private final Provider2 cameraConfigProvider;
	public final Provider2 assetLoaderProvider;
	private final Provider2 textureManagerFactory;
	private final Provider2 stickerCacheFactory;
	private final Provider2 layoutServiceProvider;
	private final Provider2 pipelineFactory;
	private final Provider2 pipelineProvider;
	private final Provider2 contentResolverProvider;
	private final Provider2 sensorConfigProvider;
	public final Provider2 glContextProvider;
	private final Provider2 debugOverlayDataProvider;
	private final Provider2 sceneRendererProvider;
	private final Provider2 clockSourceProvider;
	private final Provider2 sceneLayerFactory;
	private final Provider2 layerConfigProvider;
	private final Provider2 featureTagProvider;
	private final Provider2 scenePipelineProvider;
	public final Provider2 appConstantsProvider;
	private final Provider2 handlerThreadProvider;
	public final Provider2 sceneGraphProvider;
	private final Provider2 sessionPipelineProvider;
	private final Provider2 motionDetectorFactory;
	private final Provider2 physicalActivityDetectorFactory;
	private final Provider2 renderLoopFactory;
	private final Provider2 renderLoopProvider;
	private final Provider2 sharedPreferencesProvider;
	public final Provider2 stateMachineProvider;
	private final Provider2 logSinkProvider;
	private final Provider2 logConfigFactory;
	private final Provider2 logConfigProvider;
	private final Provider2 loggerFactory;
	public final Provider2 cameraCaptureMixinProvider;
	public final Provider2 permissionsProvider;
	private final Provider2 analyticsProvider;
	private final Provider2 usageReportingProvider;
	private final Provider2 rendererFactory;
	public final Provider2 rendererProvider;
	private final Provider2 deviceConfigFactory;
	public final Provider2 deviceConfigProvider;
	public final Provider2 storageProvider;
	public final Provider2 assetCacheProvider;
	public final Provider2 assetRegistryProvider;
	public final Provider2 mainThreadProvider;
	public final Provider2 downloaderProvider;
	private final Provider2 pathResolverFactory;
	public final Provider2 pathServiceProvider;
	public final Provider2 uiThemeProvider;
	private final Provider2 listenerList;
	private final Provider2 listenerSet;
	private final Provider2 dependencyProvider;
	private final Provider2 constantsProvider;
	private final Provider2 resourceLoaderFactory;
	private final Provider2 resourceLoaderProvider;
	private final Provider2 sharedConstantsProvider;
	private final Provider2 emptyProvider;
	private final Provider2 fileSystemProvider;
	private final Provider2 modelLoaderProvider;
	private final Provider2 modelCacheProvider;
	private final Provider2 placementControllerProvider;
	private final Provider2 interactionStateProvider;
	private final Provider2 inputDispatcherFactory;
	private final Provider2 inputDispatcherProvider;
	private final Provider2 lifecycleComponentProvider;
	private final Provider2 toastProvider;
	private final Provider2 constantsHolderProvider;
	private final Provider2 sessionServiceProvider;
	private final Provider2 lifecycleServiceProvider;
	private final Provider2 sceneControllerProvider;
	private final Provider2 vibratorProvider;
	private final Provider2 capturePipelineFactory;
	private final Provider2 capturePipelineProvider;
	private final Provider2 matrixStackProvider;
	private final Provider2 captureStateFactory;
	private final Provider2 captureStateProvider;
	private final Provider2 modelListenerProvider;
	private final Provider2 sessionControllerFactory;
	private final Provider2 placementStateProvider;
	private final Provider2 touchPipelineProvider;
	private final Provider2 touchServiceProvider;
	private final Provider2 pipelineStateProvider;
	private final Provider2 appServicesFactory;
	private final Provider2 appServicesProvider;
	private final Provider2 tapHandlerFactory;
	private final Provider2 dragHandlerFactory;
	private final Provider2 pinchHandlerFactory;
	private final Provider2 rotateHandlerFactory;
	private final Provider2 gesturePipelineFactory;
	private final Provider2 longPressHandlerFactory;
	private final Provider2 doubleTapHandlerFactory;
	private final Provider2 flingHandlerFactory;
	private final Provider2 scrollHandlerFactory;
	private final Provider2 selectHandlerFactory;
	private final Provider2 deselectHandlerFactory;
	private final Provider2 hoverHandlerFactory;
	private final Provider2 touchHandlerFactory;
	public final Provider2 appRootProvider;

		/**
		 * Builds every provider in dependency order. Each blank final field must be definitely
		 * assigned before the constructor reads it by simple name, so moving a line above one of
		 * its inputs stops the class compiling instead of passing null.
		 */
		public AppModule (AppComponent component, MainActivity activity) {
			this.component = component;

			// Starting point of the graph. Every activity-based provider below reaches the
			// MainActivity argument through this holder.
			activityInstanceProvider = Holder6.create(activity);

			activityProvider = Providers.memoize(activityInstanceProvider);

			// ProviderFactory is reused with several trailing integers (12, 13, 11, 18, 16, 17,
			// 10, 15), each bound to a different input and field. Each integer only chooses
			// between variants of the same class; its meaning is not readable here.
			activityContextProvider = Providers.memoize(new ProviderFactory(activityProvider, 12));

			applicationContextProvider = Providers.memoize(new ProviderFactory(activityProvider, 13));

			// The first provider that starts from the parent component rather than the activity.
			contextServiceProvider = Providers.memoize(new ProviderFactory(component.applicationProvider, 9));

			// The trailing cast null passes a null whose array type selects the constructor
			// overload. The same pattern recurs with float[], boolean[], char[], short[], int[],
			// byte[] and two-dimensional arrays throughout this constructor.
			rotationProvider = Providers.memoize(new TripleProviderFactory(activityContextProvider, activityProvider, applicationContextProvider, contextServiceProvider, 6, (float[]) null));

			resourcesProvider = Providers.memoize(new KeyedProviderFactory(activityProvider, 16));

			// Combines the application and looper providers of the parent component. The result is
			// one of the most widely shared inputs: the executor, path resolver, handler factories
			// and many pipelines below take it.
			mainHandlerProvider = Providers.memoize(new SwitchingProvider(component.applicationProvider, component.looperProvider, 18));

			// Needs mainHandlerProvider, so it must stay after the line that assigns it.
			executorProvider = Providers.memoize(new ComponentFactory(component.backgroundExecutorProvider, mainHandlerProvider, 10));

			// Both the raw factory and its memoized wrapper are stored. Only the wrapper,
			// layoutInflaterProvider, is passed to other factories in this constructor.
			layoutInflaterFactory = new KeyedProviderFactory(activityContextProvider, 15);
			layoutInflaterProvider = Providers.memoize(layoutInflaterFactory);

			// Not wrapped with Providers.memoize; it only feeds proxyCspProvider, which in turn
			// feeds deviceInfoProvider.
			contextCspProvider = new ContextCspProvider(component.applicationProvider);

			proxyCspProvider = new ProxyCspProvider(contextCspProvider);

			displayMetricsProvider = Providers.memoize(new ProviderFactory(activityProvider, 11));

			// Example of the required order: deviceInfoProvider needs proxyCspProvider (built from
			// contextCspProvider over the application provider) and displayMetricsProvider (built
			// from activityProvider). All four must therefore be assigned first.
			deviceInfoProvider = Providers.memoize(new DeviceInfoProvider(proxyCspProvider, displayMetricsProvider));

			// Left unwrapped and read only by cameraConfigProvider.
			videoSizeProvider = new VideoSizeProvider(deviceInfoProvider);

			windowProvider = Providers.memoize(new ComponentFactory(activityProvider, activityContextProvider, 11));

			// Sits after videoSizeProvider (from deviceInfoProvider) and windowProvider (from
			// activity and activity context), its two derived inputs. The lines from 148 to 158
			// therefore all have to precede it.
			cameraConfigProvider = Providers.memoize(new TripleProviderFactory(activityProvider, videoSizeProvider, windowProvider, activityContextProvider, 5, (boolean[]) null));

			assetLoaderProvider = Providers.memoize(new ProviderFactory(resourcesProvider, 18));

			// Kept as a raw factory, without Providers.memoize, like stickerCacheFactory; both go
			// directly into pipelineFactory.
			textureManagerFactory = new TextureManagerFactory(activityContextProvider, component.applicationProvider, executorProvider);

			stickerCacheFactory = new StickerCacheFactory(component.applicationProvider);

			layoutServiceProvider = Providers.memoize(new ServiceFactory2(component.applicationProvider, activityContextProvider, layoutInflaterProvider, 10));

			// PipelineFactory is reused below for the scene, session, placement and capture
			// pipelines, with trailing integers 2, 4, 6 and 3. The argument lists differ for each.
			pipelineFactory = new PipelineFactory(activityContextProvider, component.sensorManagerProvider, executorProvider, assetLoaderProvider, textureManagerFactory, stickerCacheFactory, layoutServiceProvider, component.backgroundExecutorProvider, mainHandlerProvider, 5, (boolean[]) null);

			pipelineProvider = Providers.memoize(pipelineFactory);

			contentResolverProvider = Providers.memoize(new KeyedProviderFactory(component.applicationProvider, 17));

			// Consumed later by sessionPipelineProvider, cameraCaptureMixinProvider and
			// sessionServiceProvider.
			sensorConfigProvider = Providers.memoize(new TripleProviderFactory(deviceInfoProvider, component.backgroundExecutorProvider, applicationContextProvider, contentResolverProvider, 14, (short[][]) null));

			glContextProvider = Providers.memoize(new ServiceFactory2(activityProvider, resourcesProvider, activityContextProvider, 9, (boolean[]) null));

			debugOverlayDataProvider = Providers.memoize(DebugOverlayData_Factory.create(applicationContextProvider));

			sceneRendererProvider = Providers.memoize(new RendererFactory(cameraConfigProvider, pipelineProvider, resourcesProvider, component.backgroundExecutorProvider, mainHandlerProvider, assetLoaderProvider, activityContextProvider, 2, (char[]) null));

			// Takes a static INSTANCE with no dependencies, like the other INSTANCE-based
			// providers. Those lines can sit anywhere in the order as long as they come before
			// their readers.
			clockSourceProvider = Providers.memoize(ClockSourceFactory.INSTANCE);

			// Unwrapped. Within this constructor it is passed only to sceneGraphProvider.
			sceneLayerFactory = new SceneLayerProvider(component.applicationProvider, debugOverlayDataProvider, sceneRendererProvider, assetLoaderProvider, clockSourceProvider, glContextProvider, deviceInfoProvider);

			layerConfigProvider = Providers.memoize(new TripleProviderFactory(executorProvider, assetLoaderProvider, debugOverlayDataProvider, cameraConfigProvider, 4, (int[]) null));

			featureTagProvider = Providers.memoize(FeatureTagHolder.INSTANCE);

			// Joins layer configuration, debug overlay data, scene renderer, clock, GL context and
			// feature tag. sceneGraphProvider needs it, so it comes first.
			scenePipelineProvider = Providers.memoize(new PipelineFactory(component.applicationProvider, layerConfigProvider, debugOverlayDataProvider, sceneRendererProvider, assetLoaderProvider, clockSourceProvider, glContextProvider, featureTagProvider, deviceInfoProvider, 2, (char[]) null));

			appConstantsProvider = Providers.memoize(ConstantsHolderA.INSTANCE);

			handlerThreadProvider = Providers.memoize(new KeyedProviderFactory(mainHandlerProvider, 1));

			// Scene graph input shared by the session pipeline, model loader, placement, capture,
			// session controller, select and deselect handlers, app services and the app root.
			sceneGraphProvider = Providers.memoize(new SceneGraphFactory(component.applicationProvider, sceneLayerFactory, scenePipelineProvider, appConstantsProvider, assetLoaderProvider, handlerThreadProvider, 2, (char[]) null));

			// Placed after both pipelineProvider and sceneGraphProvider, which it takes along with
			// camera, sensor, device and GL inputs.
			sessionPipelineProvider = Providers.memoize(new PipelineFactory(layoutInflaterProvider, executorProvider, cameraConfigProvider, sensorConfigProvider, deviceInfoProvider, glContextProvider, pipelineProvider, sceneGraphProvider, component.backgroundExecutorProvider, 4, (int[]) null));

			motionDetectorFactory = new MotionDetectorFactory(component.applicationProvider);

			physicalActivityDetectorFactory = new PhysicalActivityDetectorFactory(component.applicationProvider);

			// Takes fifteen inputs, including the two unwrapped detector factories built just
			// above. The wrapped result renderLoopProvider feeds the state machine and the scene
			// controller.
			renderLoopFactory = new RenderLoopFactory(component.applicationProvider, activityContextProvider, resourcesProvider, executorProvider, cameraConfigProvider, pipelineProvider, sessionPipelineProvider, sceneRendererProvider, deviceInfoProvider, component.backgroundExecutorProvider, mainHandlerProvider, assetLoaderProvider, debugOverlayDataProvider, motionDetectorFactory, physicalActivityDetectorFactory);

			renderLoopProvider = Providers.memoize(renderLoopFactory);

			sharedPreferencesProvider = new SharedPreferencesProvider(applicationContextProvider);

			// sharedPreferencesProvider goes in unwrapped, as it does everywhere it is passed in
			// this constructor.
			stateMachineProvider = Providers.memoize(new StateMachineFactory(activityProvider, resourcesProvider, layoutInflaterProvider, renderLoopProvider, pipelineProvider, sessionPipelineProvider, sceneRendererProvider, sharedPreferencesProvider, 2, (char[]) null));

			// Start of the logging chain: logSinkProvider feeds logConfigFactory, whose wrapper
			// logConfigProvider feeds loggerFactory.
			logSinkProvider = Providers.memoize(new SwitchingProvider(component.applicationProvider, appConstantsProvider, 20));

			logConfigFactory = new SwitchingProvider(logSinkProvider, activityContextProvider, 19, (int[][]) null);

			logConfigProvider = Providers.memoize(logConfigFactory);

			// Unwrapped. cameraCaptureMixinProvider receives it together with logConfigProvider
			// itself.
			loggerFactory = new LoggerFactory(logConfigProvider);

			// Broadest consumer of the camera and pipeline providers built so far. It needs the
			// logging chain, the session pipeline and the scene renderer, so it cannot move above
			// them.
			cameraCaptureMixinProvider = Providers.memoize(new CameraCaptureMixinFactory(activityContextProvider, activityProvider, sensorConfigProvider, layoutInflaterProvider, executorProvider, resourcesProvider, sessionPipelineProvider, component.backgroundExecutorProvider, mainHandlerProvider, loggerFactory, logConfigProvider, cameraConfigProvider, assetLoaderProvider, pipelineProvider, sceneRendererProvider, glContextProvider));

			permissionsProvider = Providers.memoize(new SwitchingProvider(applicationContextProvider, mainHandlerProvider, 16, (char[][]) null));

			analyticsProvider = Providers.memoize(new KeyedProviderFactory(component.applicationProvider, 19));

			usageReportingProvider = Providers.memoize(new KeyedProviderFactory(component.applicationProvider, 18));

			// RendererFactory also built sceneRendererProvider with key 2. This instance uses key
			// 3 with permissions, analytics and usage reporting inputs instead.
			rendererFactory = new RendererFactory(permissionsProvider, component.backgroundExecutorProvider, mainHandlerProvider, analyticsProvider, component.applicationProvider, usageReportingProvider, activityProvider, 3, (short[]) null);

			rendererProvider = Providers.memoize(rendererFactory);

			// Both the raw factory and the memoized deviceConfigProvider are kept, as with the
			// other Factory/Provider pairs.
			deviceConfigFactory = new ProviderFactory(deviceInfoProvider, 17);

			deviceConfigProvider = Providers.memoize(deviceConfigFactory);

			storageProvider = Providers.memoize(new KeyedProviderFactory(component.applicationProvider, 13));

			assetCacheProvider = Providers.memoize(new KeyedProviderFactory(assetLoaderProvider, 10));

			assetRegistryProvider = Providers.memoize(new ProviderFactory(assetLoaderProvider, 16));

			mainThreadProvider = Providers.memoize(new SwitchingProvider(mainHandlerProvider, component.backgroundExecutorProvider, 17, (short[][]) null));

			downloaderProvider = Providers.memoize(new TripleProviderFactory(component.applicationProvider, mainHandlerProvider, component.backgroundExecutorProvider, analyticsProvider, 3, (short[]) null));

			// Raw factory shared by pathServiceProvider, matrixStackProvider, appServicesFactory
			// and appRootProvider.
			pathResolverFactory = new PathResolverFactory(activityProvider, component.backgroundExecutorProvider, mainHandlerProvider);

			pathServiceProvider = Providers.memoize(new ServiceFactory2(activityProvider, downloaderProvider, pathResolverFactory, 6));

			uiThemeProvider = Providers.memoize(new KeyedProviderFactory(activityContextProvider, 14));

			// Created with no inputs so that listenerSet can take it before its own delegate
			// exists.
			listenerList = new ListenerList<>();

			// Needs listenerList, and the list's delegate needs this set. The delegate can
			// therefore only be assigned after this line, as the setDelegate call below does.
			listenerSet = new ListenerSet(listenerList, sceneRendererProvider);
			// The listener list and listener set depend on each other, so the list's delegate is set afterwards.
			ListenerList.setDelegate(listenerList, Providers.memoize(new ComponentFactory(sceneRendererProvider, listenerSet, 6, (char[]) null)));

			// Wraps the same listenerList instance that the handler factories and appRootProvider
			// also receive.
			dependencyProvider = new DependencyProvider2(listenerList);

			constantsProvider = Providers.memoize(Constants.INSTANCE);

			resourceLoaderFactory = new KeyedProviderFactory(resourcesProvider, 12);

			resourceLoaderProvider = Providers.memoize(resourceLoaderFactory);

			sharedConstantsProvider = Providers.memoize(SharedConstants.INSTANCE);

			emptyProvider = Providers.memoize(EmptyProviderFactory.INSTANCE);

			fileSystemProvider = Providers.memoize(new KeyedProviderFactory(applicationContextProvider, 11));

			// SceneGraphFactory is reused here with key 5. It reads sceneGraphProvider and
			// fileSystemProvider, so it follows both.
			modelLoaderProvider = Providers.memoize(new SceneGraphFactory(activityProvider, sceneGraphProvider, fileSystemProvider, resourcesProvider, activityProvider, assetLoaderProvider, 5, (boolean[]) null));

			modelCacheProvider = Providers.memoize(new ComponentFactory(fileSystemProvider, glContextProvider, 9, (short[]) null));

			// Needs modelCacheProvider, assetCacheProvider and sceneGraphProvider.
			// interactionStateProvider, placementStateProvider, touchPipelineProvider and
			// appServicesFactory all take its result, so it sits before them.
			placementControllerProvider = Providers.memoize(new PipelineFactory(activityProvider, modelCacheProvider, fileSystemProvider, resourcesProvider, sceneRendererProvider, assetLoaderProvider, sceneGraphProvider, assetCacheProvider, deviceInfoProvider, 6, (float[]) null));

			interactionStateProvider = Providers.memoize(new StateMachineFactory(assetLoaderProvider, component.backgroundExecutorProvider, mainHandlerProvider, placementControllerProvider, sessionPipelineProvider, sceneRendererProvider, assetCacheProvider, analyticsProvider, 4, (int[]) null));

			// Uses a bare trailing 0 with no cast null, a different constructor form from most
			// factories here.
			inputDispatcherFactory = new InputDispatcherFactory(component.applicationProvider, rendererProvider, resourcesProvider, sharedPreferencesProvider, emptyProvider, sceneRendererProvider, component.lifecycleProvider, modelLoaderProvider, interactionStateProvider, assetCacheProvider, sceneGraphProvider, 0);

			inputDispatcherProvider = Providers.memoize(inputDispatcherFactory);

			lifecycleComponentProvider = Providers.memoize(new ComponentFactory(component.lifecycleProvider, component.applicationProvider, 0));

			toastProvider = Providers.memoize(new ProviderFactory(activityProvider, 10));

			constantsHolderProvider = Providers.memoize(ConstantsHolderB.INSTANCE);

			sessionServiceProvider = Providers.memoize(new ServiceFactory4(activityProvider, activityContextProvider, assetLoaderProvider, deviceInfoProvider, component.backgroundExecutorProvider, mainHandlerProvider, sensorConfigProvider, layoutInflaterProvider, constantsHolderProvider, resourcesProvider, 0));

			lifecycleServiceProvider = Providers.memoize(new ServiceFactory2(component.lifecycleProvider, sceneRendererProvider, applicationContextProvider, 7, (int[]) null));

			sceneControllerProvider = Providers.memoize(new SceneGraphFactory(activityProvider, activityContextProvider, debugOverlayDataProvider, renderLoopProvider, sceneRendererProvider, assetLoaderProvider, 3, (short[]) null));

			vibratorProvider = Providers.memoize(new ProviderFactory(applicationContextProvider, 15));

			// Both capturePipelineFactory and its wrapper are stored. appServicesFactory receives
			// the wrapper.
			capturePipelineFactory = new PipelineFactory(component.applicationProvider, component.lifecycleProvider, resourcesProvider, sceneGraphProvider, component.backgroundExecutorProvider, lifecycleComponentProvider, lifecycleServiceProvider, sceneControllerProvider, vibratorProvider, 3, (short[]) null);

			capturePipelineProvider = Providers.memoize(capturePipelineFactory);

			// Wrapped with MatrixStackFactory.wrap instead of Providers.memoize. The result feeds
			// captureStateFactory.
			matrixStackProvider = MatrixStackFactory.wrap(new SceneGraphFactory(activityProvider, lifecycleComponentProvider, pathResolverFactory, component.lifecycleProvider, component.backgroundExecutorProvider, mainHandlerProvider, 4, (int[]) null));

			captureStateFactory = new StateMachineFactory(lifecycleComponentProvider, analyticsProvider, deviceInfoProvider, matrixStackProvider, component.lifecycleProvider, assetLoaderProvider, vibratorProvider, windowProvider, 3, (short[]) null);

			captureStateProvider = Providers.memoize(captureStateFactory);

			modelListenerProvider = Providers.memoize(new ComponentFactory(modelLoaderProvider, assetLoaderProvider, 1, (byte[]) null));

			// Unwrapped. Within this constructor only appServicesFactory takes it.
			sessionControllerFactory = new SessionControllerFactory(activityProvider, component.lifecycleProvider, component.backgroundExecutorProvider, mainHandlerProvider, sceneRendererProvider, sharedPreferencesProvider, debugOverlayDataProvider, sceneGraphProvider, assetLoaderProvider, interactionStateProvider);

			placementStateProvider = Providers.memoize(new TripleProviderFactory(sharedPreferencesProvider, sceneRendererProvider, placementControllerProvider, analyticsProvider, 8, (char[][]) null));

			touchPipelineProvider = Providers.memoize(new TouchPipelineFactory(sceneRendererProvider, placementControllerProvider, applicationContextProvider, assetCacheProvider, activityContextProvider, 3, (char[]) null));

			touchServiceProvider = Providers.memoize(new TripleProviderFactory(activityProvider, component.assetManagerProvider, touchPipelineProvider, activityContextProvider, 7, (byte[][]) null));

			pipelineStateProvider = Providers.memoize(new KeyedProviderFactory(pipelineProvider, 9));

			// Gathers the session, capture, placement, input, touch and pipeline-state providers,
			// so it must come after all of them. Its wrapper appServicesProvider then goes to
			// appRootProvider.
			appServicesFactory = new AppServicesFactory(activityProvider, lifecycleComponentProvider, activityContextProvider, assetLoaderProvider, sessionServiceProvider, sceneRendererProvider, capturePipelineProvider, captureStateProvider, deviceInfoProvider, glContextProvider, interactionStateProvider, resourcesProvider, sceneGraphProvider, pipelineProvider, modelListenerProvider, sceneControllerProvider, pathResolverFactory, component.lifecycleProvider, sessionControllerFactory, placementControllerProvider, modelLoaderProvider, inputDispatcherProvider, emptyProvider, applicationContextProvider, assetCacheProvider, cameraConfigProvider, appConstantsProvider, sharedConstantsProvider, component.backgroundExecutorProvider, mainHandlerProvider, placementStateProvider, touchServiceProvider, vibratorProvider, pipelineStateProvider, component.glSurfaceProvider, assetLoaderProvider);

			appServicesProvider = Providers.memoize(appServicesFactory);

			// The tap, drag, pinch and rotate factories all share listenerList and
			// sceneRendererProvider and differ only in the key. The tap and drag instances are
			// passed both to gesturePipelineFactory and to touchHandlerFactory, so the same
			// factory objects serve both.
			tapHandlerFactory = new ComponentFactory(listenerList, sceneRendererProvider, 4);

			dragHandlerFactory = new ComponentFactory(listenerList, sceneRendererProvider, 5);

			pinchHandlerFactory = new ComponentFactory(listenerList, sceneRendererProvider, 8);

			rotateHandlerFactory = new ComponentFactory(listenerList, sceneRendererProvider, 7);

			// Combines the four gesture factories with listenerSet. It is left unwrapped and
			// handed to appRootProvider.
			gesturePipelineFactory = new TouchPipelineFactory(tapHandlerFactory, dragHandlerFactory, pinchHandlerFactory, rotateHandlerFactory, listenerSet, 4, (short[]) null);

			longPressHandlerFactory = new ComponentFactory(listenerList, sceneRendererProvider, 2);

			doubleTapHandlerFactory = new ComponentFactory(listenerList, sceneRendererProvider, 3);

			// Fling, scroll and hover take the background executor and main handler; select and
			// deselect take the scene graph and asset loader instead.
			flingHandlerFactory = new TripleProviderFactory(listenerList, sceneRendererProvider, component.backgroundExecutorProvider, mainHandlerProvider, 10);

			scrollHandlerFactory = new TripleProviderFactory(listenerList, sceneRendererProvider, component.backgroundExecutorProvider, mainHandlerProvider, 11);

			selectHandlerFactory = new TripleProviderFactory(listenerList, sceneRendererProvider, sceneGraphProvider, assetLoaderProvider, 9);

			deselectHandlerFactory = new TripleProviderFactory(listenerList, sceneRendererProvider, sceneGraphProvider, assetLoaderProvider, 12);

			hoverHandlerFactory = new TripleProviderFactory(listenerList, sceneRendererProvider, component.backgroundExecutorProvider, mainHandlerProvider, 13);

			// Collects the remaining handler factories plus tap, drag and listenerSet into one
			// unwrapped factory for appRootProvider.
			touchHandlerFactory = new TouchHandlerFactory(longPressHandlerFactory, doubleTapHandlerFactory, flingHandlerFactory, tapHandlerFactory, dragHandlerFactory, scrollHandlerFactory, selectHandlerFactory, deselectHandlerFactory, listenerSet, hoverHandlerFactory);

			// Top of the graph, with twenty-four inputs, among them the gesture and touch handler
			// factories built just above. Because it depends on providers from every stage, it has
			// to remain the last assignment.
			appRootProvider = Providers.memoize(new AppRootFactory(component.lifecycleProvider, dependencyProvider, listenerList, sceneRendererProvider, constantsProvider, resourceLoaderProvider, sharedConstantsProvider, rendererProvider, inputDispatcherProvider, lifecycleComponentProvider, activityContextProvider, resourcesProvider, pathResolverFactory, debugOverlayDataProvider, assetLoaderProvider, toastProvider, appServicesProvider, sharedPreferencesProvider, captureStateProvider, sceneGraphProvider, placementStateProvider, windowProvider, gesturePipelineFactory, touchHandlerFactory));
		}
}
