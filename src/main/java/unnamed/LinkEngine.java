/*
 * Implements the dynamically loaded link-engine interface by passing each call on to one shared
 * LinkProcessor and a few collaborators that create builds once. Frames enter through onNewBitmap
 * and onNewImage and go to the processor's executor. Results leave through the
 * UiEngineResultConsumer and dispatcher that setResultListener installs. The lifecycle runs start,
 * stop and shutdown, and shutdown expects the processor to be paused first; it also turns the
 * native analytics log into one final event. Link logging may be requested before start, in which
 * case the rule, account and session id wait in fields until start replays them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.Image;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.android.libraries.lens.lenslite.api.DownloadListener;
import com.google.android.libraries.lens.lenslite.api.DownloadParam;
import com.google.android.libraries.lens.lenslite.api.ImageProxy;
import com.google.android.libraries.lens.lenslite.api.KeyguardDismisser;
import com.google.android.libraries.lens.lenslite.api.LinkEventListener;
import com.google.android.libraries.lens.lenslite.api.LinkHighResBitmapRequester;
import com.google.android.libraries.lens.lenslite.api.LoggingListener;
import com.google.android.libraries.lens.lenslite.api.ModelInfoListener;
import com.google.android.libraries.lens.lenslite.dynamicloading.DLEngineApi;
import com.google.android.libraries.lens.lenslite.dynamicloading.DLLinkResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class LinkEngine implements DLEngineApi {
    private final ActivityHolder alertDialogHolder;
    private final AnalyticsLogger analyticsLogger;
    private final LinkComponents linkComponents;
    private final ExecutorSource linkFactory;
    private final ListeningExecutorService executor;
    private final Encoding keyguardDismisser;
    private final LinkProcessor core;
    private final ConfigParamsFactory lifecycleHandler;
    /**
     * Set by start and cleared by stop and shutdown. While it is false, startLinkLogging only
     * records its arguments and does not bind the analytics service.
     */
    private boolean started;
    public final FlagsProvider settings;
    public final SmartsResultListener metrics;
    public final Settings2 modelStore;
    /**
     * Passed to DispatcherFactory.create each time a result listener is installed. It is fixed for
     * the life of the engine.
     */
    private final long handle;
    /**
     * Holds the UiEngineResultConsumer built by setResultListener. setPointOfInterest, stop and
     * shutdown all reach the consumer through this field.
     */
    private Optional job;
    /**
     * Together with the next two fields, stores a link-logging request made before start.
     * resetLoggingState clears the rule and account but keeps the session id, so the id already
     * returned to the caller can still name the session.
     */
    private Optional loggingRule;
    private Optional loggingAccount;
    private Optional loggingSessionId;

    /**
     * Wires the object graph by hand. The application context, link options, model handle and the
     * two strings become providers, and each collaborator provider is composed from earlier ones,
     * so declaration order is dependency order. The application context is used rather than the
     * given one, so a passed activity is not held for the engine's lifetime. The LinkProcessor
     * provider consumes most of the graph, and several provider objects, such as
     * resultListenerProvider, feed both a factory and one of the engine's own fields.
     */
    public static LinkEngine create(Context context, LinkConfigProvider linkOptions, long modelHandle, String str, String str2) {
        Context applicationContext = context.getApplicationContext();
        // Fails fast, before any provider is built, if the context yields no application context.
        Preconditions2.checkNotNull(applicationContext);
        // Boxed so it can be handed to InstanceFactory like the other plain inputs.
        Long handleValue = modelHandle;
        Provider2 contextFactory = InstanceFactory.a(applicationContext);
        Provider2 converterAProvider = DoubleCheck.b(ConverterHolderA.INSTANCE);
        // This one pool provider backs both ExecutorProvider objects, built with 1 and with 0. It
        // is also passed directly to the processor factory, to LinkComponents and to the
        // lightweight executor given to the engine.
        Provider2 executorPoolProvider = DoubleCheck.b(new ExecutorPool(2));
        ExecutorProvider executorProvider = new ExecutorProvider(executorPoolProvider, 1);
        Provider2 modelStoreProvider = DoubleCheck.b(new LinkModuleProvider(contextFactory, 5));
        Provider2 flagSourceProvider = DoubleCheck.b(new LinkModuleProvider(contextFactory, 6));
        // Flags combine the model store and the flag source. The params factory then combines
        // those flags with the caller's link options, so the link options reach the pipeline
        // factories only through paramsFactoryProvider.
        Provider2 flagsProvider = DoubleCheck.b(new SwitchingProvider(modelStoreProvider, flagSourceProvider, 1));
        Provider2 linkOptionsFactory = InstanceFactory.a(linkOptions);
        Provider2 paramsFactoryProvider = DoubleCheck.b(new SwitchingProvider(flagsProvider, linkOptionsFactory, 2));
        TypefaceCacheFactory linkSourceProvider = new TypefaceCacheFactory(paramsFactoryProvider);
        Provider2 resultListenerProvider = DoubleCheck.b(new LinkModuleProvider(modelStoreProvider, 7));
        Provider2 converterBProvider = DoubleCheck.b(ConverterHolderB.INSTANCE);
        LensliteConfigFactoryProvider linkConfigFactoryProvider = new LensliteConfigFactoryProvider(contextFactory, resultListenerProvider, paramsFactoryProvider, converterBProvider);
        LensPipelineFactory lensPipelineFactory = new LensPipelineFactory(contextFactory, executorProvider, linkSourceProvider, paramsFactoryProvider, linkConfigFactoryProvider, flagsProvider);
        BtrProvider btrProvider = new BtrProvider(contextFactory, paramsFactoryProvider);
        OcrResultProcFactoryProxyFactory ocrFactory = new OcrResultProcFactoryProxyFactory(contextFactory, executorProvider);
        ConfigProvider configProvider = new ConfigProvider(contextFactory);
        Provider2 configSwitchProvider = DoubleCheck.b(new SwitchingProvider(contextFactory, configProvider, 0));
        BtrFactory btrFactory = new BtrFactory(contextFactory, executorProvider);
        Provider2 strFactory = InstanceFactory.a(str);
        Provider2 handleFactory = InstanceFactory.a(handleValue);
        Provider2 str2Factory = InstanceFactory.a(str2);
        // The analytics logger provider takes the raw str, handle and str2 inputs plus the link
        // options. This same provider object is later passed to the processor factory and the
        // pipeline factory, and the engine reads its logger from it.
        Provider2 analyticsLoggerProvider = DoubleCheck.b(new SceneGraphFactory((Provider) btrFactory, (Provider) executorProvider, (Provider) strFactory, (Provider) handleFactory, (Provider) str2Factory, (Provider) linkOptionsFactory, 1, (byte[]) null));
        DownloadEngineProvider downloadEngineProvider = new DownloadEngineProvider(contextFactory);
        DownloadCacheProvider downloadCacheProvider = new DownloadCacheProvider(contextFactory, downloadEngineProvider);
        Provider2 downloadProvider = DoubleCheck.b(new LinkModuleProvider(downloadCacheProvider, 2));
        DownloadResultProvider downloadResultProvider = new DownloadResultProvider(downloadProvider, configProvider);
        // Receives almost every upstream provider, including the download chain built just above,
        // so it must be declared after all of them.
        Provider2 linkProcessorProvider = DoubleCheck.b(new LinkProcessorFactory(contextFactory, converterAProvider, lensPipelineFactory, paramsFactoryProvider, executorProvider, btrProvider, ocrFactory, executorPoolProvider, configSwitchProvider, analyticsLoggerProvider, converterBProvider, downloadResultProvider));
        LinkModuleProvider contextDelegate = new LinkModuleProvider(contextFactory, 3);
        Provider2 keyguardSource = DoubleCheck.b(KeyguardProviderFactory.INSTANCE);
        SwitchingProvider keyguardSwitch = new SwitchingProvider(contextFactory, keyguardSource, 3);
        ExecutorProvider secondExecutorProvider = new ExecutorProvider(executorPoolProvider, 0);
        Provider2 alertDialogHolderProvider = DoubleCheck.b(new LinkModuleProvider(secondExecutorProvider, 1));
        LinkModuleProvider appContextDelegate = new LinkModuleProvider(contextFactory, 0);
        // Not used until setResultListener. There, the first provider held by LinkComponents (this
        // factory) is asked for the ScannerComponents of each new BarcodeScanner.
        PipelineFactory pipelineFactory = new PipelineFactory((Provider) contextFactory, linkProcessorProvider, (Provider) contextDelegate, paramsFactoryProvider, (Provider) keyguardSwitch, alertDialogHolderProvider, converterBProvider, analyticsLoggerProvider, (Provider) appContextDelegate, 1, (byte[]) null);
        LinkModuleProvider converterDelegate = new LinkModuleProvider(converterBProvider, 4);
        // Instances are pulled from the providers here, so the processor, keyguard holder, dialog
        // holder, logger and params factory already exist when create returns. The three trailing
        // nulls fill the constructor's byte-array slots.
        return new LinkEngine((LinkProcessor) linkProcessorProvider.get(), new ExecutorSource(converterAProvider), new LinkComponents(pipelineFactory, executorPoolProvider, converterDelegate, converterBProvider, null), (Encoding) keyguardSource.get(), (ActivityHolder) alertDialogHolderProvider.get(), handleValue, (SmartsResultListener) resultListenerProvider.get(), ExecutorProvider.lightweightExecutorOf((BackgroundExecutors) executorPoolProvider.get()), (Settings2) modelStoreProvider.get(), (FlagsProvider) flagsProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get(), (ConfigParamsFactory) paramsFactoryProvider.get(), null, null, null);
    }

    /**
     * Stores the collaborators that create builds. job and the three logging fields start at
     * Absent.a and started starts at false; setResultListener and startLinkLogging later replace
     * that state.
     */
    public LinkEngine(LinkProcessor linkProcessor, ExecutorSource instance, LinkComponents linkComponents, Encoding keyguardProvider, ActivityHolder alertDialogHolder, long handler, SmartsResultListener smartsResultListener, ListeningExecutorService listeningExecutorService, Settings2 modelStore, FlagsProvider flagsProvider, AnalyticsLogger analyticsLogger, ConfigParamsFactory paramsFactory, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.job = Absent.a;
        this.started = false;
        this.loggingRule = Absent.a;
        this.loggingAccount = Absent.a;
        this.loggingSessionId = Absent.a;
        this.core = linkProcessor;
        this.linkFactory = instance;
        this.linkComponents = linkComponents;
        this.keyguardDismisser = keyguardProvider;
        this.alertDialogHolder = alertDialogHolder;
        this.handle = handler;
        this.metrics = smartsResultListener;
        this.executor = listeningExecutorService;
        this.modelStore = modelStore;
        this.settings = flagsProvider;
        this.analyticsLogger = analyticsLogger;
        this.lifecycleHandler = paramsFactory;
    }

    @Override
    public final long getHostApiVersion() {
        return 17L;
    }

    @Override
    public final void setActivity(Activity activity) {
    }

    @Override
    public final void cancel() {
        // Drops pending work without tearing the pipeline down. Under pipelineLock the whole
        // engine graph is disabled, the processor is flushed, and the graph is enabled again, so
        // later frames go through normally. checkNotNull makes this call require a vision
        // processor, whereas shutdown tolerates a null one.
        SemanticLiftProcessor linkPipeline = this.core.visionKitProcessor;
        Checks.checkNotNull(linkPipeline);
        PipelineWrapper pipelineWrapper;
        synchronized (linkPipeline.pipelineLock) {
            if (linkPipeline.processor.e()) {
                pipelineWrapper = linkPipeline.getProcessor();
                // A zero pipelineHandle means the native pipeline is not available, so the disable
                // is logged and skipped. The flush below still runs.
                if (pipelineWrapper.pipelineHandle == 0) {
                    Log.w("VKP", "disableSubpipeline called but pipeline is not available. Ignoring call.");
                } else {
                    pipelineWrapper.bridge.disableSubpipeline(pipelineWrapper.pipelineHandle, "all_engines_in_graph");
                }
                linkPipeline.getProcessor().flush();
                pipelineWrapper = linkPipeline.getProcessor();
                // Enabling repeats the same handle check, so a graph disabled above is enabled
                // again before pipelineLock is released.
                if (pipelineWrapper.pipelineHandle == 0) {
                    Log.w("VKP", "enableSubpipeline called but pipeline is not available. Ignoring call.");
                } else {
                    pipelineWrapper.bridge.enableSubpipeline(pipelineWrapper.pipelineHandle, "all_engines_in_graph");
                }
            }
        }
    }

    @Override
    public final void getModelInfo(DownloadParam downloadParam, ModelInfoListener modelInfoListener) {
        // Resolves the requested model name and locale against the current LinkOptions. The
        // listener is called directly when the request is unknown or the manifest is already
        // present. Otherwise it is handed to SuperpackTask, which runs after all manifests are
        // registered.
        ModelSource modelSource = this.core.ocrRunner;
        LinkOptions downloadConfig = this.core.configProvider.getConfig();
        Locale locale = downloadParam.getLocale();
        SuperpackRequest request = ModelSource.findRequest(downloadParam.getModelName(), locale, downloadConfig);
        // An unknown model still gets an answer: a model info with zero values for the given name
        // and locale.
        if (request == null) {
            modelInfoListener.onModelInfoAvailable(ModelInfoHelper.create(0, 0L, downloadParam.getModelName(), locale));
            return;
        }
        SuperpackHelper superpackHelper = modelSource.helper;
        SurveyUtils.logInfoFormatted("LinkDownloader", "Getting model info for %s", request.superpackName);
        // Without the megapack manifest at version 1 the info cannot be built yet. All manifests
        // are registered first, and SuperpackTask, built with 1 and this listener, takes over from
        // there.
        if (superpackHelper.getSuperpackManifest("megapack_manifest", 1) == null) {
            CoreUtils.addCallback(superpackHelper.registerAllManifests(), new SuperpackTask(superpackHelper, modelInfoListener, request, 1, null, null, null), DirectExecutor.INSTANCE);
            return;
        }
        modelInfoListener.onModelInfoAvailable(superpackHelper.buildModelInfo(request));
    }

    @Override
    public final void invalidate() {
        // Pauses the processor and then shuts down its vision processor. Unlike shutdown, it
        // leaves the engine's listeners, consumer and started flag untouched.
        LinkProcessor linkProcessor = this.core;
        linkProcessor.pause();
        linkProcessor.shutdown(linkProcessor.visionKitProcessor);
    }

    @Override
    public final long onNewBitmap(Bitmap bitmap, int rotation) {
        LinkProcessor linkProcessor = this.core;
        // The capture time in nanoseconds is stamped on the image and is also the value returned
        // to the caller.
        long timestamp = LinkProcessor.nowNanos();
        Image2 image = Image2.fromBitmap(bitmap.getWidth(), bitmap.getHeight(), rotation, bitmap, timestamp);
        ResultHolder callback = new ResultHolder();
        // Processing runs on the processor's executor. The call returns without waiting, and
        // ResultHolder receives the task's outcome.
        CoreUtils.addCallback(((ListeningExecutorService) ((ExecutorProvider) linkProcessor.executorProvider).executor()).submit(new TaskRunnable2(linkProcessor, image, 15)), callback, DirectExecutor.INSTANCE);
        // Checked only after the task is queued. An image without bitmap data therefore fails here
        // even though its task has already been submitted.
        Checks.checkState(image.bitmapData.e());
        return timestamp;
    }

    @Override
    public final long onNewImage(Image image, int rotation) {
        // Wrapping the platform Image in ImageWrapper lets both overloads share processImage,
        // which supplies the returned timestamp.
        return this.core.processImage(new ImageWrapper(image), rotation);
    }

    @Override
    public final long onNewImage(ImageProxy imageProxy, int rotation) {
        return this.core.processImage(imageProxy, rotation);
    }

    @Override
    public final void restart() {
        // Refreshes the config params before the processor restarts, so the rebuilt pipeline reads
        // current settings. The restart is a chain of futures (DeferredTask on the executor, then
        // TaskDispatcher, then ResultHolder2), and this method returns before the chain completes.
        this.lifecycleHandler.updateConfig();
        LinkProcessor linkProcessor = this.core;
        CoreUtils.addCallback(AbstractTransformFuture.g(((ListeningExecutorService) ((ExecutorProvider) linkProcessor.executorProvider).executor()).submit((java.util.concurrent.Callable) new DeferredTask(linkProcessor, 4)), new TaskDispatcher(linkProcessor, 1), DirectExecutor.INSTANCE), new ResultHolder2(linkProcessor, 2), DirectExecutor.INSTANCE);
    }

    @Override
    public final void setAlertDialogBuilder(AlertDialog.Builder builder) {
        // shutdown passes null here to drop the builder.
        this.alertDialogHolder.setBuilder(builder);
    }

    @Override
    public final void setEventListener(LinkEventListener linkEventListener, Handler handler) {
        // Replaces any listener set earlier on the processor.
        this.core.linkListener = Optional.f(linkEventListener);
    }

    @Override
    public final void setKeyguardDismisser(KeyguardDismisser keyguardDismisser) {
        // fromNullable lets a null argument clear the stored dismisser; shutdown clears it as
        // well.
        this.keyguardDismisser.value = Optional.fromNullable(keyguardDismisser);
    }

    @Override
    public final void setLinkHighResBitmapRequester(LinkHighResBitmapRequester linkHighResBitmapRequester) {
    }

    @Override
    public final void setLoggingListener(LoggingListener loggingListener) {
        // Stored on the processor's model downloader, replacing any earlier listener.
        this.core.modelDownloader.loggingListener = loggingListener;
    }

    @Override
    public final void setPointOfInterest(PointF pointF) {
        // Forwarded to the consumer held in job, which setResultListener installs.
        if (this.job.e()) {
            ((UiEngineResultConsumer) this.job.b()).onPoint(pointF);
        }
    }

    @Override
    public final void setResultListener(DLLinkResultListener dLLinkResultListener) {
        UiEngineResultConsumer uiEngineResultConsumer;
        // The dispatcher wraps the listener together with the engine handle. When create returns
        // null, no consumer is built, and null goes through Optional.f into job, the semantic
        // consumer and the fallback listener alike.
        final LinkResultDispatcher dispatcher = DispatcherFactory.create(dLLinkResultListener, this.handle);
        if (dispatcher != null) {
            ExecutorSource executorSource = this.linkFactory;
            LinkComponents components = this.linkComponents;
            Absent absent = Absent.a;
            Optional dispatcherOptional = Optional.g(dispatcher);
            // Each call builds a new BarcodeScanner from the component providers with the new
            // dispatcher attached. The scanner from a previous call is not reused.
            BarcodeScanner barcodeScanner = new BarcodeScanner((ScannerComponents) ((Provider) components.linkConfigProvider).get(), (BackgroundExecutors) ((Provider) components.executorsProvider).get(), (ExecutorSource) ((Provider) components.executorSourceProvider).get(), (ProfileSampleCache) ((Provider) components.sampleCacheProvider).get(), absent, dispatcherOptional, null, null, null, null);
            CoordinateTransforms transforms = (CoordinateTransforms) ((Provider) executorSource.provider).get();
            // requireNonNull throws NullPointerException if the provider yields no
            // CoordinateTransforms.
            uiEngineResultConsumer = new UiEngineResultConsumer(Objects.requireNonNull(transforms), barcodeScanner);
        } else {
            uiEngineResultConsumer = null;
        }
        this.job = Optional.f(uiEngineResultConsumer);
        LinkProcessor linkProcessor = this.core;
        linkProcessor.semanticConsumer = Optional.f(uiEngineResultConsumer);
        // If the processor has already recorded a frame size, the new consumer is configured at
        // once. For example, a 1920 by 1080 frame at rotation 90 leads to
        // updateConfiguration(1920, 1080, 90). If either dimension is zero, this step is skipped.
        if (uiEngineResultConsumer != null && !(linkProcessor.frameWidth == 0 || linkProcessor.frameHeight == 0)) {
            uiEngineResultConsumer.updateConfiguration(linkProcessor.frameWidth, linkProcessor.frameHeight, linkProcessor.frameRotation);
        }
        linkProcessor.fallbackListener = Optional.f(dispatcher);
    }

    @Override
    public final void shutdown() {
        // Shutdown runs in three stages. It first reads the native pipeline's analytics log and
        // folds it into one final event. It then stops the processor, and finally it releases
        // per-session host objects. The analytics logger is disconnected only after that event is
        // sent.
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        SemanticLiftProcessor linkPipeline = this.core.visionKitProcessor;
        Optional analyticsEvents;
        // A missing vision processor is tolerated. The event stage then runs with Absent.a in
        // place of parsed logs.
        if (linkPipeline != null) {
            Object obj = linkPipeline.schedulerLock;
            // Reading the logs locks schedulerLock, whereas cancel locks pipelineLock.
            synchronized (obj) {
                if (linkPipeline.processor.e()) {
                    PipelineWrapper pipelineWrapper = (ProcessingStep) linkPipeline.processor.b();
                    byte[] analyticsLogs = pipelineWrapper.bridge.getAnalyticsLogs(pipelineWrapper.pipelineHandle);
                    if (analyticsLogs == null) {
                        analyticsEvents = Absent.a;
                    } else {
                        try {
                            analyticsEvents = Optional.g((ItemList2) GeneratedMessageLite.v(ItemList2.DEFAULT_INSTANCE, analyticsLogs, ExtensionRegistryLite.a));
                        } catch (ProtoParseException e) {
                            // A malformed log is not skipped. The parse failure becomes
                            // IllegalStateException, which leaves shutdown before the event is
                            // sent and before the processor is stopped.
                            throw new IllegalStateException("Could not parse analytics logs", e);
                        }
                    }
                } else {
                    analyticsEvents = Absent.a;
                }
            }
        } else {
            analyticsEvents = Absent.a;
        }
        synchronized (analyticsLogger.lock) {
            // The final event is sent only by a logger whose sessionName was set by starting link
            // logging.
            if (analyticsLogger.sessionName != null) {
                GeneratedMessageLite.Builder statsBuilder = LoggingStatsProto.DEFAULT_INSTANCE.n();
                // Difference between the current AnalyticsLogger.memoryUsage() reading and the
                // startMemory saved earlier. For example, 52,000,000 now minus 40,000,000 at start
                // stores 12,000,000.
                long elapsed = AnalyticsLogger.memoryUsage() - analyticsLogger.startMemory;
                if (statsBuilder.c) {
                    statsBuilder.q();
                    statsBuilder.c = false;
                }
                LoggingStatsProto loggingStatsProto = (LoggingStatsProto) statsBuilder.b;
                // Presence bit for elapsed; the sessionEvents field below uses 32.
                loggingStatsProto.bitField0 |= 16;
                loggingStatsProto.elapsed = elapsed;
                if (analyticsEvents.e()) {
                    GeneratedMessageLite.Builder eventsBuilder = SessionEventsProto.DEFAULT_INSTANCE.n();
                    ObjectHolder objectHolder = analyticsLogger.buffer;
                    List events = ((ItemList2) analyticsEvents.b()).events;
                    List arrayList = new ArrayList<>();
                    // Each native event is filtered through a ResultEntry kept per event id in
                    // buffer. An entry is created the first time an id appears and reused
                    // afterwards, so every event with that id consults the same entry's accept().
                    for (SessionEvent sessionEvent : (List<SessionEvent>) events) {
                        ResultEntry resultEntry;
                        // The map is locked for each get-or-create so that check and insert happen
                        // as one step for other users of buffer.
                        synchronized (objectHolder.value) {
                            if (((LongSparseArray) objectHolder.value).get(sessionEvent.id) == null) {
                                ((LongSparseArray) objectHolder.value).put(sessionEvent.id, new ResultEntry());
                            }
                            resultEntry = (ResultEntry) ((LongSparseArray) objectHolder.value).get(sessionEvent.id);
                        }
                        if (resultEntry.accept()) {
                            arrayList.add(sessionEvent);
                        }
                    }
                    if (eventsBuilder.c) {
                        eventsBuilder.q();
                        eventsBuilder.c = false;
                    }
                    SessionEventsProto sessionEventsProto = (SessionEventsProto) eventsBuilder.b;
                    Internal.ProtobufList eventList = sessionEventsProto.events;
                    if (!eventList.c()) {
                        sessionEventsProto.events = GeneratedMessageLite.E(eventList);
                    }
                    AbstractMessageLite.g(arrayList, sessionEventsProto.events);
                    SessionEventsProto builtEvents = (SessionEventsProto) eventsBuilder.n();
                    if (statsBuilder.c) {
                        statsBuilder.q();
                        statsBuilder.c = false;
                    }
                    loggingStatsProto = (LoggingStatsProto) statsBuilder.b;
                    // The filtered events are attached to the stats only on the path where logs
                    // were parsed.
                    loggingStatsProto.sessionEvents = builtEvents;
                    loggingStatsProto.bitField0 |= 32;
                }
                // The stats are nested twice, into AnalyticsPayload.loggingStats and then into the
                // payload of the logger's base event, before send.
                GeneratedMessageLite.Builder logBuilder = analyticsLogger.buildLogEvent();
                GeneratedMessageLite.Builder wrapperBuilder = AnalyticsPayload.DEFAULT_INSTANCE.n();
                LoggingStatsProto builtStats = (LoggingStatsProto) statsBuilder.n();
                if (wrapperBuilder.c) {
                    wrapperBuilder.q();
                    wrapperBuilder.c = false;
                }
                AnalyticsPayload loggingWrapperProto = (AnalyticsPayload) wrapperBuilder.b;
                loggingWrapperProto.loggingStats = builtStats;
                loggingWrapperProto.bitField0 |= 2;
                AnalyticsPayload builtWrapper = (AnalyticsPayload) wrapperBuilder.n();
                if (logBuilder.c) {
                    logBuilder.q();
                    logBuilder.c = false;
                }
                AnalyticsEvent linkLogProto = (AnalyticsEvent) logBuilder.b;
                AnalyticsEvent linkLogProto2 = AnalyticsEvent.DEFAULT_INSTANCE;
                linkLogProto.payload = builtWrapper;
                linkLogProto.bitField0 |= 64;
                analyticsLogger.send((AnalyticsEvent) logBuilder.n());
            }
        }
        // Runs whether or not a session event was sent above.
        this.analyticsLogger.disconnect();
        LinkProcessor linkProcessor = this.core;
        // Stopping a resumed processor is refused. Under FeatureFlags.strict this throws;
        // otherwise it only warns and skips the stop steps while the rest of shutdown still runs.
        // Calling stop first, which pauses the processor, avoids this.
        if (linkProcessor.resumed) {
            if (FeatureFlags.strict) {
                throw new RuntimeException("Not allowed to stop LensLite processor when it is resumed!");
            }
            SurveyUtils.logWarnFormatted("LinkProcessor", "Not allowed to stop LensLite processor when it is resumed!");
        } else {
            SurveyUtils.logInfoFormatted("LinkProcessor", "Stop");
            ((ExecutorProvider) linkProcessor.executorProvider).executor().execute(new DispatchRunnable(linkProcessor, 13));
            // A model load that is still running is cancelled with interruption; a null or
            // finished future is left alone.
            if (!(linkProcessor.modelFuture == null || linkProcessor.modelFuture.isDone())) {
                linkProcessor.modelFuture.cancel(true);
            }
            linkProcessor.metricsRecorder.disconnect();
            SurveyUtils.logInfoFormatted("LinkProcessor", "Stop Finished: %d", LinkProcessor.nowNanos());
        }
        // Shuts down the scanner engine of the installed consumer.
        if (this.job.e()) {
            ((UiEngineResultConsumer) this.job.b()).engine.shutdown();
        }
        // The keyguard dismisser and dialog builder supplied by the host are dropped here.
        this.keyguardDismisser.value = Absent.INSTANCE;
        this.alertDialogHolder.setBuilder(null);
        this.started = false;
    }

    @Override
    public final void start() {
        // Queues DispatchRunnable with this engine on the engine's executor. Params are refreshed
        // before core.start so the processor starts with current config.
        this.executor.execute(new DispatchRunnable(this, 9));
        this.lifecycleHandler.updateConfig();
        LinkProcessor linkProcessor = this.core;
        linkProcessor.start();
        if (this.job.e()) {
            UiEngineResultConsumer uiEngineResultConsumer = (UiEngineResultConsumer) this.job.b();
        }
        // Set before the deferred logging request below is replayed. The replay then goes through
        // the same flag check and session start as startLinkLogging uses after start.
        this.started = true;
        // A rule stored by startLinkLogging before start is replayed here. loggingAccount was
        // stored in the same call as the rule, so it is read alongside it.
        if (this.loggingRule.e()) {
            String str = (String) this.loggingAccount.b();
            int intValue = ((Integer) this.loggingRule.b()).intValue();
            if (!this.started) {
                this.loggingRule = Optional.g(Integer.valueOf(intValue));
                this.loggingAccount = Optional.f(str);
                this.loggingSessionId = Optional.g(UUID.randomUUID().toString());
            } else if (LinkGate.isLoggingEnabled(this.settings.getFlags())) {
                // Clears the rule and account. The kept loggingSessionId becomes the session name
                // below, which matches the id startLinkLogging returned earlier.
                resetLoggingState();
                AnalyticsLogger analyticsLogger = this.analyticsLogger;
                Optional optional = this.loggingSessionId;
                String format = null;
                // Rules that name an account need one.
                if (!TextUtils.isEmpty(str) || (intValue != 1 && intValue != 2 && intValue != 3 && intValue != 4 && intValue != 5)) {
                    // Example: rule 4 with account "acct" gives "rule=gaia,account=acct,udc=swaa".
                    // Rule 6 ignores the account, and any other rule leaves format null, so no
                    // session starts.
                    switch (intValue) {
                        case 1:
                            format = String.format("rule=gaia,account=%s,udc=none", new Object[]{str});
                            break;
                        case 2:
                            format = String.format("rule=gaia,account=%s,udc=waa", new Object[]{str});
                            break;
                        case 3:
                            format = String.format("rule=gaia,account=%s,udc=waa;rule=zwieback", new Object[]{str});
                            break;
                        case 4:
                            format = String.format("rule=gaia,account=%s,udc=swaa", new Object[]{str});
                            break;
                        case 5:
                            format = String.format("rule=gaia,account=%s,udc=swaa;rule=zwieback", new Object[]{str});
                            break;
                        case 6:
                            format = "rule=zwieback";
                            break;
                        default:
                            format = null;
                            break;
                    }
                }
                if (!TextUtils.isEmpty(format)) {
                    synchronized (analyticsLogger.lock) {
                        // Throws IllegalStateException when pendingUpload already holds a start
                        // from an earlier call.
                        if (analyticsLogger.pendingUpload.e()) {
                            throw new IllegalStateException("Start link logging has been called.");
                        }
                        ListenableFuture bindFuture;
                        // The deferred id names the session when one is kept; otherwise a fresh
                        // random UUID does.
                        analyticsLogger.sessionName = optional.e() ? (String) optional.b() : UUID.randomUUID().toString();
                        PackFileResolver packFileResolver = analyticsLogger.stats;
                        // A new AnalyticsClient is built for every session, using the session name
                        // and the context and executor from the stats resolver.
                        analyticsLogger.client = new AnalyticsClient((Context) ((Holder6) packFileResolver.contextFactory).value, ((ExecutorProvider) packFileResolver.executorProvider).executor(), (String) Objects.requireNonNull(analyticsLogger.sessionName));
                        AnalyticsClient analyticsClient = analyticsLogger.client;
                        bind: {
                            synchronized (analyticsClient.lock) {
                                connect: {
                                    // The connect block runs only for a client that is not yet
                                    // connected. A connected client falls through to the generic
                                    // bind failure.
                                    if (!analyticsClient.connected) {
                                        arCoreCheck: {
                                            PackageInfo packageInfo;
                                            try {
                                                // A missing ARCore package, whether
                                                // NameNotFoundException or null info, ends in the
                                                // invalid-version failure.
                                                packageInfo = analyticsClient.context.getPackageManager().getPackageInfo("com.google.ar.core", 0);
                                                if (packageInfo == null) {
                                                    break arCoreCheck;
                                                }
                                            } catch (PackageManager.NameNotFoundException e) {
                                                break arCoreCheck;
                                            }
                                            try {
                                                String versionName = packageInfo.versionName;
                                                if (versionName == null) {
                                                    throw new IllegalArgumentException("Comparing versions shouldn't be null");
                                                }
                                                // Version names are split by DOT_SPLITTER, and both
                                                // sides need at least two parts, so "1" fails as too
                                                // short. For example, "1.20.3" passes because the
                                                // majors tie and 20 exceeds 14. "1.14" passes after
                                                // both parts tie, and "1.9" fails at the minor part.
                                                List installedParts = AnalyticsClient.DOT_SPLITTER.splitToList(versionName);
                                                List requiredParts = AnalyticsClient.DOT_SPLITTER.splitToList("1.14");
                                                if (installedParts.size() < 2 || requiredParts.size() < 2) {
                                                    throw new IllegalArgumentException("Arcore version is not long enough.");
                                                }
                                                // Compares the major and minor parts against the minimum version.
                                                for (int index = 0; index < 2; index++) {
                                                    int installed = Integer.parseInt((String) installedParts.get(index));
                                                    int required = Integer.parseInt((String) requiredParts.get(index));
                                                    if (installed < required) {
                                                        break arCoreCheck;
                                                    }
                                                    if (installed > required) {
                                                        break;
                                                    }
                                                }
                                            } catch (IllegalArgumentException e) {
                                                SurveyUtils.logErrorFormattedWithThrowable("AnalyticsClient", e, "The ARCore version does not have a minor part (subversion)");
                                                break arCoreCheck;
                                            }
                                            // The analytics service intent must resolve; otherwise
                                            // a resolve failure is returned without any bind
                                            // attempt.
                                            if (analyticsClient.context.getPackageManager().resolveService(analyticsClient.serviceIntent, 0) == null) {
                                                bindFuture = CoreUtils.failedFuture(new IllegalStateException("Failed to resolve ARCore AnalyticsService"));
                                                break bind;
                                            }
                                            TaskFuture connectedFuture = SettableFuture.e();
                                            analyticsClient.serviceConnection = new AnalyticsServiceConnection(analyticsClient, connectedFuture);
                                            ServiceConnection serviceConnection = analyticsClient.serviceConnection;
                                            // Binds with flag 1, Context.BIND_AUTO_CREATE. On
                                            // success the client is marked connected, and the
                                            // result is connectedFuture wrapped by withTimeout
                                            // with 10 seconds and the client's callback.
                                            if (serviceConnection != null && analyticsClient.context.bindService(analyticsClient.serviceIntent, serviceConnection, 1)) {
                                                analyticsClient.connected = true;
                                                bindFuture = CoreUtils.withTimeout(connectedFuture, 10L, TimeUnit.SECONDS, analyticsClient.callback);
                                                break bind;
                                            }
                                            // A refused bind leaves connected false and falls
                                            // through to the generic bind failure.
                                            break connect;
                                        }
                                        bindFuture = CoreUtils.failedFuture(new IllegalStateException("ARCore package doesn't exist or it is invalid version"));
                                        break bind;
                                    }
                                }
                            }
                            bindFuture = CoreUtils.failedFuture(new IllegalStateException("Failed to bind analytics service."));
                        }
                        // Every path, failed or not, stores a result in pendingUpload.
                        // LoggingStartTask runs with the rule string as a transform of the bind
                        // result on the logger's executor, so even a failed bind fills
                        // pendingUpload.
                        analyticsLogger.pendingUpload = Optional.g(AbstractTransformFuture.g(bindFuture, new LoggingStartTask(analyticsLogger, format, 1), analyticsLogger.executor));
                        String str2 = analyticsLogger.sessionName;
                    }
                }
            }
        }
    }

    @Override
    public final void startDownload(List<DownloadParam> list, DownloadListener downloadListener) {
        // Sorts the requests three ways. Unknown models get an immediate error event, and models
        // whose pack is complete get an immediate status 2 event. The rest are queued for
        // SuperpackTask. For example, params for an unknown model, a ready model and a partly
        // downloaded one yield one error event (status 3, error code 1), one status 2 event and a
        // queue of one request.
        ModelSource modelSource = this.core.ocrRunner;
        LinkOptions downloadConfig = this.core.configProvider.getConfig();
        List arrayList = new ArrayList();
        for (DownloadParam downloadParam : list) {
            SuperpackRequest request = ModelSource.findRequest(downloadParam.getModelName(), downloadParam.getLocale(), downloadConfig);
            if (request != null) {
                arrayList.add(request);
            } else if (downloadListener != null) {
                DownloadEventBuilder builder = DownloadEventBuilders.newBuilder();
                builder.setModelName(downloadParam.getModelName());
                builder.setStatus(3);
                builder.setErrorCode(1);
                Locale locale = downloadParam.getLocale();
                // A null locale leaves the builder's own locale in place.
                if (locale != null) {
                    builder.locale = locale;
                }
                downloadListener.onDownloadEvent(builder.build());
            }
        }
        if (!arrayList.isEmpty()) {
            SuperpackHelper superpackHelper = modelSource.helper;
            SurveyUtils.logInfoFormatted("LinkDownloader", "startImmediateDownload: %s", arrayList);
            List arrayList2 = new ArrayList();
            // Without the megapack manifest no pack can be checked, so every known request is
            // queued.
            if (superpackHelper.getSuperpackManifest("megapack_manifest", 1) == null) {
                SurveyUtils.logInfoFormatted("LinkDownloader", "No megapack manifest found");
                arrayList2.addAll(arrayList);
            } else {
                for (SuperpackRequest superpackRequest : (List<SuperpackRequest>) arrayList) {
                    // Each pack is looked up at one fixed version number, the same one logged
                    // below.
                    SuperpackManifest manifest = superpackHelper.getSuperpackManifest(superpackRequest.superpackName, 280560244);
                    if (manifest == null) {
                        SurveyUtils.logInfoFormatted("LinkDownloader", "Pack %s ver %d not found", superpackRequest.superpackName, Integer.valueOf(280560244));
                        arrayList2.add(superpackRequest);
                    } else if (superpackHelper.allFilesReady(manifest)) {
                        SurveyUtils.logInfoFormatted("LinkDownloader", "Model %s ver %d available", superpackRequest.superpackName, Integer.valueOf(280560244));
                        SuperpackHelper.sendDownloadEvent(downloadListener, superpackRequest.modelId, superpackRequest.modelLocale, 2);
                    } else {
                        arrayList2.add(superpackRequest);
                    }
                }
            }
            // The queue goes to SuperpackTask, built with 0, only after registerAllManifests
            // completes.
            if (!arrayList2.isEmpty()) {
                CoreUtils.addCallback(superpackHelper.registerAllManifests(), new SuperpackTask(superpackHelper, arrayList2, downloadListener, 0, null, null, null), DirectExecutor.INSTANCE);
            }
        }
    }

    @Override
    public final String startLinkLogging(String str, int i) {
        // Before start, the request is only recorded and a new random session id is returned at
        // once. start later opens the session under that id.
        if (!this.started) {
            this.loggingRule = Optional.g(Integer.valueOf(i));
            this.loggingAccount = Optional.f(str);
            this.loggingSessionId = Optional.g(UUID.randomUUID().toString());
            return (String) this.loggingSessionId.b();
        } else if (!LinkGate.isLoggingEnabled(this.settings.getFlags())) {
            return null;
        } else {
            resetLoggingState();
            AnalyticsLogger analyticsLogger = this.analyticsLogger;
            Optional optional = this.loggingSessionId;
            // The same rule table as in start. Rules 1 to 5 need a non-empty account and embed it,
            // rule 6 ignores the account, and anything else gives null. For example, rule 2 with
            // account "acct" gives "rule=gaia,account=acct,udc=waa", while rule 3 with an empty
            // account gives null.
            String format = (TextUtils.isEmpty(str) && ((i == 1 || i == 2 || i == 3 || i == 4 || i == 5) || i == 1)) ? null : i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : "rule=zwieback" : String.format("rule=gaia,account=%s,udc=swaa;rule=zwieback", new Object[]{str}) : String.format("rule=gaia,account=%s,udc=swaa", new Object[]{str}) : String.format("rule=gaia,account=%s,udc=waa;rule=zwieback", new Object[]{str}) : String.format("rule=gaia,account=%s,udc=waa", new Object[]{str}) : String.format("rule=gaia,account=%s,udc=none", new Object[]{str});
            if (TextUtils.isEmpty(format)) {
                return null;
            }
            synchronized (analyticsLogger.lock) {
                if (analyticsLogger.pendingUpload.e()) {
                    throw new IllegalStateException("Start link logging has been called.");
                }
                ListenableFuture bindFuture;
                analyticsLogger.sessionName = optional.e() ? (String) optional.b() : UUID.randomUUID().toString();
                PackFileResolver packFileResolver = analyticsLogger.stats;
                analyticsLogger.client = new AnalyticsClient((Context) ((Holder6) packFileResolver.contextFactory).value, ((ExecutorProvider) packFileResolver.executorProvider).executor(), (String) Objects.requireNonNull(analyticsLogger.sessionName));
                AnalyticsClient analyticsClient = analyticsLogger.client;
                // The same bind sequence as in start. Each failure ends in a failed bindFuture
                // rather than an exception thrown to the caller.
                bind: {
                    synchronized (analyticsClient.lock) {
                        connect: {
                            if (!analyticsClient.connected) {
                                arCoreCheck: {
                                    PackageInfo packageInfo;
                                    try {
                                        packageInfo = analyticsClient.context.getPackageManager().getPackageInfo("com.google.ar.core", 0);
                                        if (packageInfo == null) {
                                            break arCoreCheck;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        break arCoreCheck;
                                    }
                                    try {
                                        String versionName = packageInfo.versionName;
                                        if (versionName == null) {
                                            throw new IllegalArgumentException("Comparing versions shouldn't be null");
                                        }
                                        List installedParts = AnalyticsClient.DOT_SPLITTER.splitToList(versionName);
                                        List requiredParts = AnalyticsClient.DOT_SPLITTER.splitToList("1.14");
                                        if (installedParts.size() < 2 || requiredParts.size() < 2) {
                                            throw new IllegalArgumentException("Arcore version is not long enough.");
                                        }
                                        // Compares the major and minor parts against the minimum version.
                                        for (int index = 0; index < 2; index++) {
                                            int installed = Integer.parseInt((String) installedParts.get(index));
                                            int required = Integer.parseInt((String) requiredParts.get(index));
                                            if (installed < required) {
                                                break arCoreCheck;
                                            }
                                            if (installed > required) {
                                                break;
                                            }
                                        }
                                    } catch (IllegalArgumentException e) {
                                        SurveyUtils.logErrorFormattedWithThrowable("AnalyticsClient", e, "The ARCore version does not have a minor part (subversion)");
                                        break arCoreCheck;
                                    }
                                    if (analyticsClient.context.getPackageManager().resolveService(analyticsClient.serviceIntent, 0) == null) {
                                        bindFuture = CoreUtils.failedFuture(new IllegalStateException("Failed to resolve ARCore AnalyticsService"));
                                        break bind;
                                    }
                                    TaskFuture connectedFuture = SettableFuture.e();
                                    analyticsClient.serviceConnection = new AnalyticsServiceConnection(analyticsClient, connectedFuture);
                                    ServiceConnection serviceConnection = analyticsClient.serviceConnection;
                                    if (serviceConnection != null && analyticsClient.context.bindService(analyticsClient.serviceIntent, serviceConnection, 1)) {
                                        analyticsClient.connected = true;
                                        bindFuture = CoreUtils.withTimeout(connectedFuture, 10L, TimeUnit.SECONDS, analyticsClient.callback);
                                        break bind;
                                    }
                                    break connect;
                                }
                                bindFuture = CoreUtils.failedFuture(new IllegalStateException("ARCore package doesn't exist or it is invalid version"));
                                break bind;
                            }
                        }
                    }
                    bindFuture = CoreUtils.failedFuture(new IllegalStateException("Failed to bind analytics service."));
                }
                analyticsLogger.pendingUpload = Optional.g(AbstractTransformFuture.g(bindFuture, new LoggingStartTask(analyticsLogger, format, 1), analyticsLogger.executor));
                // The caller gets the session name: the kept deferred id if there is one,
                // otherwise the fresh UUID.
                str = analyticsLogger.sessionName;
            }
            return str;
        }
    }

    @Override
    public final void stop() {
        // Mirrors start: DispatchRunnable with this engine is queued on the same executor, then
        // the processor is paused. shutdown requires that pause before it will stop the processor.
        this.executor.execute(new DispatchRunnable(this, 10));
        this.core.pause();
        if (this.job.e()) {
            // Scanner results, the count and pending items are cleared and the scanner reset, so
            // nothing from before the stop carries into the next start.
            BarcodeScanner barcodeScanner = ((UiEngineResultConsumer) this.job.b()).engine;
            ScanState scanState = barcodeScanner.state;
            scanState.results.clear();
            scanState.count = 0;
            scanState.pending.clear();
            barcodeScanner.reset();
        }
        this.started = false;
    }

    @Override
    public final void stopLinkLogging() {
        // Disconnects the analytics logger and drops the deferred rule and account, while
        // loggingSessionId is kept.
        this.analyticsLogger.disconnect();
        resetLoggingState();
    }

    /**
     * Leaves loggingSessionId as it is. start and startLinkLogging read it after calling this to
     * name the session.
     */
    private final void resetLoggingState() {
        this.loggingRule = Absent.a;
        this.loggingAccount = Absent.a;
    }

    static {
        // Runs once, when the class is initialised and before any engine exists. It enables
        // ClusterSplitter and loads the native library whose name ScriptConstants holds.
        ClusterSplitter.setEnabled(true);
        // Disk reads are allowed only around loadLibrary. The finally block restores the caller's
        // StrictMode policy even if loading throws UnsatisfiedLinkError.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            System.loadLibrary(ScriptConstants.jniLibraryName);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}
