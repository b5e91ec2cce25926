/*
 * Drives a frame-processing pipeline from camera images and motion sensor events, through start,
 * resume, pause and shutdown. start builds a new pipeline, optionally checks or requests the
 * models it needs, and chains asynchronous initialization onto initFuture before calling resume,
 * which registers sensors, attaches this object as result listener and starts the pipeline.
 * processImage wraps a three-plane YUV image for processFrame, which drops frames until
 * initialization is done and the processor is resumed, reconfigures the pipeline when size or
 * rotation change, and queues each accepted frame. lock guards initialized, resumed and
 * initFuture; frameLock guards the frame kept for getBitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.libraries.lens.lenslite.api.ImageProxy;
import com.google.android.libraries.lens.lenslite.api.LinkChipResult;
import com.google.android.libraries.lens.lenslite.api.LinkEventListener;
import com.google.android.libraries.vision.visionkit.pipeline.PipelineException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/** Feeds camera frames and sensor events into the VisionKit pipeline. */
public final class LinkProcessor implements SensorEventListener, LinkChipResult.BitmapProvider, ResultListener2 {

  /**
   * Only the game rotation vector sensor is requested; the constructor keeps it when the device
   * has it and logs it when missing.
   */
  private static final ImmutableList<Integer> SENSOR_TYPES =
      ImmutableList.of(Sensor.TYPE_GAME_ROTATION_VECTOR);
  private static final String TAG = "LinkProcessor";

  static {
    ProcessInit.initialize(true);
    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
    try {
      System.loadLibrary(ScriptConstants.jniLibraryName);
    } catch (UnsatisfiedLinkError err) {
      LogUtil.w(TAG, "JNI library is missing!");
    } finally {
      StrictMode.setThreadPolicy(originalPolicy);
    }
  }

  public static Optional defaultOptional = Absent.INSTANCE;
  private final Provider processorProvider;
  public final LinkOptionsFactory configProvider;
  public final Provider executorProvider;
  public final LocaleFetcher ocrFactory;
  public final BackgroundExecutors linkChipFactory;
  public final ModelDownloadManager modelDownloader;
  public final AnalyticsLogger metricsRecorder;
  public final TraceRecorder frameBuffer;
  public final ModelSource ocrRunner;
  public final WifiScanner connectivityReceiver;
  /**
   * Sensors found in the constructor; resume registers this listener for them and pause
   * unregisters it.
   */
  private final List<Sensor> sensors = new ArrayList<>();
  /**
   * Guards initialized, resumed and initFuture across start, resume, pause and processFrame.
   */
  private final Object lock = new Object();
  /**
   * Pipelines handed to shutdown before initialization finished; a size other than one is logged
   * as unexpected.
   */
  public final List<SemanticLiftProcessor> processors = new ArrayList<>();
  /**
   * Guards currentFrame, and in pause also resumed, so getBitmap never reads a frame while it is
   * being swapped or released.
   */
  public final Object frameLock = new Object();
  public final ClientWrapper serialExecutor =
      new ClientWrapper(DistanceComparator.createDefault());
  /**
   * Tail of the serialized work chain: chainInitialization appends steps to it, and processFrame
   * replaces it with a per-frame future, so frames and initialization steps run one after another.
   */
  ListenableFuture initFuture = Futures.immediateFuture(null);
  /**
   * Future of the frame now being processed; deliverResults waits on it so results are handed on
   * only after processFrame has finished with that frame.
   */
  private ListenableFuture frameFuture = Futures.immediateFuture(null);
  private final SensorManager sensorManager;
  Image2 currentFrame;
  public Optional linkListener;
  public Optional semanticConsumer;
  public Optional fallbackListener;
  public boolean initialized;
  /**
   * Last frame geometry pushed to the pipeline; start zeroes these fields so the first frame after
   * it always reconfigures.
   */
  public int frameWidth;
  public int frameHeight;
  public int frameRotation;
  public boolean resumed;
  public Optional pendingCallback;
  /**
   * Timed model availability check from start, cancelled in shutdown if it is still running.
   */
  private Optional modelCheckOptional;
  private int rotationDegrees;
  /**
   * Measures time from start to the first successful resume that has a link listener;
   * recordDutyCycle logs the result.
   */
  public Stopwatch initStopwatch;
  private final CoordinateTransforms sizeListener;
  public SemanticLiftProcessor visionKitProcessor;
  public ListenableFuture modelFuture;

  public LinkProcessor(
      Context context,
      CoordinateTransforms sizeListener,
      Provider processorProvider,
      LinkOptionsFactory configParamsFactory,
      Provider executorProvider,
      PackFileResolver linkProcessorDepsFactory,
      LocaleFetcher resultProcessorFactory,
      BackgroundExecutors linkChipFactory,
      ModelDownloadManager modelDownloader,
      AnalyticsLogger analyticsLogger,
      TraceRecorder frameBuffer,
      ModelSource linkOcrRunner,
      byte[] reserved,
      byte[] reservedExtra) {
    // Every optional starts absent, so listeners and the model check stay unset until assigned.
    Absent absent = Absent.INSTANCE;
    this.linkListener = absent;
    this.semanticConsumer = absent;
    this.fallbackListener = absent;
    this.initialized = false;
    this.resumed = false;
    this.pendingCallback = absent;
    this.modelCheckOptional = absent;
    this.initStopwatch = Stopwatch.createUnstarted(SystemTicker.INSTANCE);
    this.sizeListener = sizeListener;
    this.processorProvider = processorProvider;
    this.configProvider = configParamsFactory;
    this.executorProvider = executorProvider;
    this.ocrFactory = resultProcessorFactory;
    this.linkChipFactory = linkChipFactory;
    this.modelDownloader = modelDownloader;
    this.metricsRecorder = analyticsLogger;

    this.frameBuffer = frameBuffer;
    this.ocrRunner = linkOcrRunner;

    // The scanner reports back through a delegate bound to this processor, and takes its context
    // and options from the two halves of the dependency pair.
    Delegate delegate = new Delegate(this);
    connectivityReceiver = new WifiScanner(
        (Context) ((Holder6) linkProcessorDepsFactory.first).instance,
        Objects.requireNonNull((LinkOptionsFactory) ((Provider) linkProcessorDepsFactory.second).get()),
        delegate,
        null,
        null,
        null,
        null);
    sensorManager = (SensorManager) context
        .getSystemService(Context.SENSOR_SERVICE);
    List<Integer> list;
    List<Integer> list2;
    List<Sensor> list3;
    int i;

    int j;
    list2 = (list = SENSOR_TYPES);
    list3 = sensors;
    // Loops over the fixed list by its size. A null from getDefaultSensor means the device lacks
    // that type, so the type is logged and skipped rather than registered.
    j = ((IndexedImmutableList) list).size;
    for (i = 0; i < j; i++) {
      int sensorType = list2.get(i);
      Sensor sensor = sensorManager.getDefaultSensor(sensorType);
      if (sensor != null) {
        list3.add(sensor);
      } else {
        LogUtil.w("LinkProcessor", "Unable to getDefaultSensor for type %d", sensorType);
      }
    }
  }

  /**
   * Elapsed realtime since boot, read in milliseconds and converted, so the result is always a
   * multiple of one million; processImage uses it as the frame timestamp.
   */
  public static long nowNanos() {
    return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
  }

  /** Gets the Locale to use depending on the config params. */
  public static Locale getConfigLocale(LinkOptions params) {
    // The config locale applies only when useConfigLocale is set and bit 128 of the camera
    // settings' bitField0 is set, using the default instance when the settings are null; in every
    // other case the device default locale is returned.
    if (params.useConfigLocale) {
      CameraSettings cameraSettings =
          params.cameraSettings;
      if ((((cameraSettings == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings).bitField0 & 128) != 0)) {
        CameraSettings cameraSettings2 =
            params.cameraSettings;
        return Locale.forLanguageTag(
            (cameraSettings2 == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings2).languageTag);
      }
    }
    return Locale.getDefault();
  }

  /** Wraps the image into a frame and processes it; returns its timestamp, or -1 on failure. */
  public final long processImage(final ImageProxy image, int rotationDegrees) {
    Objects.requireNonNull(image);
    // The runnable passed with the frame becomes its releaser; the check after processFrame
    // requires it to be present.
    Optional frameRunnable = Optional.of(new DispatchRunnable(image, 12));
    // The timestamp is taken before wrapping, so the returned value equals the frame's own
    // timestamp.
    long timestampNs = nowNanos();
    try {
      List<ImageProxy.Plane> planes = image.getPlanes();
      // Exactly three planes (Y, U, V) are required.
      Checks.checkCondition(planes.size() == 3);
      int width = image.getWidth();
      int height = image.getHeight();
      planes.get(0).getPixelStride();
      // U and V use the second plane's row and pixel strides, and the first plane gives the luma
      // row stride.
      Image2 pYuv =
          Image2.fromYuv(
              width,
              height,
              rotationDegrees,
              planes.get(0).getBuffer(),
              planes.get(1).getBuffer(),
              planes.get(2).getBuffer(),
              planes.get(0).getRowStride(),
              planes.get(1).getRowStride(),
              planes.get(1).getPixelStride(),
              timestampNs,
              frameRunnable);
      processFrame(pYuv);
      Checks.checkState(pYuv.releaser.isPresent());
    } catch (IllegalStateException ex) {
      if (FeatureFlags.failFast) {
        throw ex;
      }
      LogUtil.warnWithCause(TAG, ex, "Unable to process SemanticFrame due to an internal error.");
      timestampNs = -1;
    }

    return timestampNs;
  }

  /**
   * True only when bit 262144 (1024 * 256) of bitField0 is set and modelCheckEnabled is true.
   */
  private static boolean isModelCheckNeeded(LinkOptions params) {
    return ((params.bitField0 & 1024 * 256) != 0 && params.modelCheckEnabled);
  }

  /** Publishes the given results to the semantic consumer, if there is one. */
  public final void publishLinks(List semanticFeatures) {
    UiEngineResultConsumer engineResultConsumer =
        (UiEngineResultConsumer) semanticConsumer.orNull();
    if (engineResultConsumer != null) {
      // A processing mode of 0 is replaced by 2 before the results are passed on; other modes pass
      // through unchanged.
      int mode = LogUtil.processingMode(configProvider.getOptions().processingMode);
      int appliedMode = mode == 0 ? 2 : mode;
      engineResultConsumer.engine.onBarcodesDetected(semanticFeatures, appliedMode);
    }
  }

  /** Starts the LinkProcessor with the {@link SemanticLiftProcessor}. */
  public final void start() {
    // The setup below runs only while not initialized; an initialized processor goes straight to
    // resume.
    if (!this.initialized) {
      // Starting while resumed throws under failFast; otherwise it is only logged and start
      // carries on.
      if (this.resumed) {
        if (FeatureFlags.failFast) {
          throw new RuntimeException("Not allowed to start LensLite processor when it is resumed!");
        } else {
          LogUtil.w(TAG, "Not allowed to start LensLite processor when it is resumed!");
        }
      }
      LogUtil.info(TAG, "Start");
      // The stopwatch is reset and restarted so the later measurement covers only this start.
      this.initStopwatch.reset();
      LogUtil.v(TAG, "initializationTimeStopwatch has reset.");
      Stopwatch stopwatch = this.initStopwatch;
      stopwatch.start();
      this.initStopwatch = stopwatch;
      LogUtil.v(TAG, "initializationTimeStopwatch has started.");
      this.visionKitProcessor = ((LensPipelineFactory) processorProvider).get();
      LogUtil.v(TAG, "Created new visionKitProcessor instance: [%h]", visionKitProcessor);
      // Zeroing the cached geometry forces processFrame to configure the new pipeline on its first
      // frame.
      this.frameWidth = 0;
      this.frameHeight = 0;
      this.frameRotation = 0;

      LinkOptions options = this.configProvider.getOptions();
      LogUtil.v(TAG, "Created new config param instance: [%h]", options);
      // Names of the models the enabled features need; the list is used only when a model check is
      // required.
      List<String> modelCheckList = new ArrayList<>();
      if (ConfigParamsFactory.isOcrEnabled(options)) {
        Locale locale = getConfigLocale(options);
        // The OCR model key depends on the locale, the options and whether acceleration is
        // available; a key with no known model name adds nothing to the list.
        String region = ConfigParamsFactory.ocrModelKey(locale, options, ScriptConfig.isAccelerated());
        Map map = ModelDownloadManager.ocrModelNames;
        String ocrLocale = (String) map.get(region);
        if (!TextUtils.isEmpty(ocrLocale)) {
          modelCheckList.add(ocrLocale);
        }
      }

      if (ConfigParamsFactory.isIcaEnabled(options)) {
        modelCheckList.add("mobile_ica_8bit_v2");
        if (options.enableIcaEmbedder) {
          modelCheckList.add("mobile_ica_v2_embedder");
        }
      }
      if ((options.bitField0 & 4) != 0) {
        modelCheckList.add("quad_corner_detector");
      }

      if (ConfigParamsFactory.isObjectDetectionEnabled(options)) {
        LogUtil.v(TAG, "adding RAID models for download");
        modelCheckList.add("mobile_object_localizer_V3");
        modelCheckList.add("mobile_object_labeler_v0_1_2");
      }

      // Three paths follow. A timed model check runs when it is required and models are needed,
      // OCR models are requested when lensLiteModels is set, or initialization is chained
      // directly. The model-check path does not call chainInitialization here; its outcome goes to
      // a ProcessorCallback.
      if (isModelCheckNeeded(options) && !modelCheckList.isEmpty()) {
        long modelCheckTimeout = options.modelCheckTimeoutMs;
        // A timeout of 0 means unset and becomes 2500 ms; shutdown applies the same default.
        if (modelCheckTimeout == 0) {
          modelCheckTimeout = 2500L;
        }
        // The check runs on the executor and is bounded by the same timeout. For example, a
        // configured 0 gives a future that fails after 2500 ms if the check has not finished by
        // then.
        this.modelCheckOptional = Optional.of(Futures.withTimeout(((ListeningExecutorService) ((ExecutorProvider) this.executorProvider).executor()).submit(
            new ModelCheckTask(this, modelCheckList, modelCheckTimeout)), modelCheckTimeout, TimeUnit.MILLISECONDS, ((ExecutorProvider) this.executorProvider).executor()));
        Futures.addCallback((ListenableFuture) (this.modelCheckOptional.get()), new ProcessorCallback(this, 1), NoOpCallback.INSTANCE);
      } else if (options.lensLiteModels) {
        // Only OCR is requested here, so with OCR disabled the list stays empty and initialization
        // starts with no pending models.
        List<String> lensliteModels = new ArrayList<>();
        if (ConfigParamsFactory.isOcrEnabled(options)) {
          lensliteModels.add("ocr");
        }
        if (!lensliteModels.isEmpty()) {
          chainInitialization(Optional.of(this.ocrRunner.requestModels(lensliteModels, getConfigLocale(options), options)));
        } else {
          chainInitialization(Absent.INSTANCE);
        }
      } else {
        chainInitialization(Absent.INSTANCE);
      }
    }
    // Reached on every call, so start on an already initialized processor acts as resume.
    resume();
  }

  /**
   * Appends one initialization step to initFuture. The PipelineConfigProcessor runs after all
   * earlier steps and uses the pipeline captured now, even if start later replaces it. A cancelled
   * step becomes a null result, and the stored future does not pass cancellation back, so later
   * steps can still run.
   */
  public final void chainInitialization(Optional pendingModels) {
    // Requires start to have created the pipeline first.
    Checks.checkNotNull(this.visionKitProcessor);
    final SemanticLiftProcessor capturedProcessor = this.visionKitProcessor;
    synchronized (lock) {
      PipelineConfigProcessor initTask = new PipelineConfigProcessor(this, capturedProcessor, pendingModels);
      ListenableFuture chained;
      synchronized (lock) {
        ListenableFuture transformed = FutureTransforms.transformAsync(initFuture,
        initTask,
        NoOpCallback.INSTANCE);
        Futures.addCallback(transformed, new InitCallback(), NoOpCallback.INSTANCE);
        // Only CancellationException is caught; any other failure stays in initFuture and surfaces
        // when processFrame or pause call get.
        ListenableFuture caught = CatchingFuture.catching(transformed, CancellationException.class, Checks.constant(null), ((ExecutorProvider) executorProvider).executor());
        chained = this.initFuture = Futures.nonCancellationPropagating(caught);
      }
      Futures.addCallback(chained, new ProcessorCallback(this, 0), NoOpCallback.INSTANCE);
    }
  }

  /** Logs the initialization time together with the configured duty cycle mode. */
  public final void recordDutyCycle(long elapsedTimeMs) {
    AnalyticsLogger analyticsLogger = this.metricsRecorder;
    MessageBuilder eventBuilder = InitTimingEvent.DEFAULT_INSTANCE.createBuilder();
    int number;
    // Each write first checks isBuilt and copies, so the builder's instance can still be changed
    // after an earlier build.
    if ((eventBuilder.isBuilt)) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    InitTimingEvent dutyCycle = (InitTimingEvent) eventBuilder.instance;
    dutyCycle.eventType = 1;
    int i = dutyCycle.bitField0 | 1;
    dutyCycle.bitField0 = i;
    dutyCycle.bitField0 = i | 2;
    dutyCycle.elapsedMs = elapsedTimeMs;
    // Mode ordinal 1 maps to 2, ordinal 2 to 3, and anything else, including a null or unknown
    // mode, to 1; the stored dutyCycle is that number minus one. For example, ordinal 2 stores 2,
    // and an unknown mode stores 0.
    DutyCycleMode mode = DutyCycleMode.fromNumber(this.configProvider.getOptions().dutyCycleMode);
    switch ((mode == null ? DutyCycleMode.UNKNOWN_DUTY_CYCLE_MODE : mode).ordinal()) {
      case 1:
        number = 2;
        break;

      case 2:
        number = 3;
        break;

      default:
        number = 1;
        break;
    }
    if ((eventBuilder.isBuilt)) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    dutyCycle = (InitTimingEvent) eventBuilder.instance;
    dutyCycle.dutyCycle = number - 1;
    dutyCycle.bitField0 |= 4;
    dutyCycle = (InitTimingEvent) eventBuilder.build();
    // Under the logger's lock, a null session name drops the event without sending it.
    synchronized (analyticsLogger.lock) {
      if (analyticsLogger.sessionName == null) {
        return;
      }
      MessageBuilder logEventBuilder = analyticsLogger.buildLogEvent();
      MessageBuilder metricsBuilder = TimingMetrics.DEFAULT_INSTANCE.createBuilder();
      if ((metricsBuilder.isBuilt)) {
        metricsBuilder.copyOnWrite();
        metricsBuilder.isBuilt = false;
      }
      TimingMetrics builder = (TimingMetrics) metricsBuilder.instance;
      // getClass serves as a null check before the message is stored.
      dutyCycle.getClass();
      builder.initTiming = dutyCycle;
      builder.bitField0 |= 1;
      if ((logEventBuilder.isBuilt)) {
        logEventBuilder.copyOnWrite();
        logEventBuilder.isBuilt = false;
      }
      AnalyticsEvent clientEvent = (AnalyticsEvent) logEventBuilder.instance;
      TimingMetrics build = (TimingMetrics) metricsBuilder.build();
      AnalyticsEvent defaultInstance = AnalyticsEvent.DEFAULT_INSTANCE;
      build.getClass();
      clientEvent.timingMetrics = build;
      clientEvent.bitField0 |= 64;
      analyticsLogger.send((AnalyticsEvent) logEventBuilder.build());
    }
  }

  @Override
  public final Bitmap getBitmap() {
    // Rotation uses the degrees stored with the current frame. The bitmap is copied out under
    // frameLock and rotated after the lock is released, and null is returned when no frame is
    // held.
    Matrix matrix = new Matrix();
    matrix.postRotate(rotationDegrees);
    Bitmap capturedQueryBitmap;
    synchronized (frameLock) {
      Image2 frame = currentFrame;
      if (frame == null) {
        return null;
      }
      capturedQueryBitmap = frame.toBitmap();
    }
    return Bitmap.createBitmap(
        capturedQueryBitmap, 0, 0, capturedQueryBitmap.getWidth(), capturedQueryBitmap.getHeight(), matrix, true);
  }

  @Override
  public final void deliverResults(List wrappedEntities, Optional frameData, long timeCost) {
    // Delivery is queued behind the frame future current at this call, so results follow the
    // completion of that processFrame call.
    frameFuture.addListener(new ResultDeliveryRunnable(this, wrappedEntities, timeCost, frameData), NoOpCallback.INSTANCE);
  }

  /** Pauses the LinkProcessor. */
  public final void pause() {
    LogUtil.info(TAG, "Pause");

    // Sensors are unregistered first, so no new sensor work is queued during teardown.
    sensorManager.unregisterListener(this);

    synchronized (lock) {
      // Pipeline teardown happens only when both flags are set. Waiting on initFuture first lets
      // pending initialization steps and the frame in progress finish before the stop.
      if (initialized && resumed) {
        try {
          initFuture.get();
        } catch (Exception e) {
          if (FeatureFlags.failFast) {
            throw new RuntimeException(e);
          }
          LogUtil.warnWithCause(TAG, e, "Failed async operation");
        }
        try {
          // With stopUnderSchedulerLock, finishing the frame and stopping the processor happen
          // under the scheduler lock, which excludes processFrame's addFrame section; otherwise
          // only finishFrame is called.
          if (configProvider.getOptions().stopUnderSchedulerLock) {
            SemanticLiftProcessor pipeline = this.visionKitProcessor;
            Checks.checkNotNull(pipeline);
            synchronized (pipeline.schedulerLock) {

              pipeline.finishFrame();
              if (pipeline.processor.isPresent()) {

                pipeline.getProcessor().stopProcessing();
              }
            }
          } else {
            SemanticLiftProcessor pipeline = this.visionKitProcessor;
            Checks.checkNotNull(pipeline);
            pipeline.finishFrame();
          }
        } catch (IllegalStateException ex) {
          LogUtil.warnWithCause(TAG, ex, "VKP stop failed");
        }
        SemanticLiftProcessor pipeline = this.visionKitProcessor;
        Checks.checkNotNull(pipeline);
        // Clearing the result listener keeps results from reaching this object while it is paused;
        // resume sets the listener again.
        pipeline.getProcessor().clearResultListener();
      }
      WifiScanner receiver = connectivityReceiver;

      // The receiver is unregistered only when it is scanning and this processor is resumed, and
      // the seen SSIDs are cleared so the next scan starts empty.
      if (receiver.scanning && resumed) {
        receiver.scanning = false;
        receiver.context.unregisterReceiver(receiver);
        receiver.seenSsids.clear();
      }
      synchronized (frameLock) {
        // Releases the held frame and clears resumed together under frameLock.
        setCurrentFrame(null, 0);
        resumed = false;
      }
    }
    Optional listener = linkListener;
    // A present listener gets event 2 on pause; resume sends event 1.
    if ((listener.isPresent())) {
      ((LinkEventListener) listener.get()).onEvent(2, 0);
    }

    LogUtil.info(TAG, "Pause Finished");
  }

  /** Performs local processing using VisionKit. */
  public final void processFrame(Image2 frame) {
    TaskFuture engine;
    synchronized (lock) {
      // Frames are released and dropped when the processor is not initialized or not resumed. They
      // are also dropped while initialization is still running if the processing mode is 0 or 2;
      // in other modes processFrame waits on initFuture below.
      if (!initialized || !resumed) {
        frame.release();
        return;
      }
      if (!initFuture.isDone()) {
        int mode = LogUtil.processingMode(configProvider.getOptions().processingMode);
        if (mode == 0 || mode == 2) {
          frame.release();
          return;
        }
      }
      try {
        // Blocks until the previous initialization step or frame has finished; a failure is thrown
        // under failFast, otherwise logged, and processing continues.
        initFuture.get();
      } catch (Exception e) {
        // Restores the interrupt flag that was cleared when get threw.
        if (e instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        }
        if (FeatureFlags.failFast) {
          throw new IllegalStateException(e);
        } else {
          LogUtil.warnWithCause(TAG, e, "Failed async operation at processFrame");
        }
      }
      // A fresh future replaces both initFuture and frameFuture, so the next frame or
      // initialization step waits until this frame is handed off; it is completed at the end of
      // this method.
      engine = TaskFuture.create();
      initFuture = engine;
      frameFuture = engine;
    }
    // Reconfigures only when width, height or rotation differ from the cached values; a first
    // 640x480 frame after start always does, since start zeroed the cache.
    if (frame.getWidth() != frameWidth
        || frame.getHeight() != frameHeight
        || frame.getRotation() != frameRotation) {

      frameWidth = frame.getWidth();
      frameHeight = frame.getHeight();
      frameRotation = frame.getRotation();

      Checks.checkNotNull(visionKitProcessor);
      SemanticLiftProcessor pipeline = visionKitProcessor;
      int width = frameWidth;
      int height = frameHeight;

      Object schedulerLock = pipeline.schedulerLock;
      synchronized (schedulerLock) {
        if (!pipeline.processor.isPresent()) {
          LogUtil.error("SemanticLiftProcessorV2", "Cannot configure when the pipeline is not present.");
        } else {
          LinkResultsConverter mSemanticLiftSettings = pipeline.getProcessor().settings;
          // Non-positive sizes fail the argument checks.
          Checks.checkArgument(width > 0, "Width is not positive: %s", width);
          Checks.checkArgument(
              height > 0,
              "Height is not positive: %s",
              height);
          mSemanticLiftSettings.imageWidth = width;
          mSemanticLiftSettings.imageHeight = height;
          // The box selector is rebuilt for the new size only when it is enabled.
          if (mSemanticLiftSettings.linkSettings.usePdpBoxSelector) {
            mSemanticLiftSettings.pdpBoxSelector =
                new PdpBoxSelector(width, height);
          }
        }
      }

      // The coordinate transforms and any semantic consumer receive the new geometry too.
      sizeListener.configure(frameWidth, frameHeight, frameRotation);

      UiEngineResultConsumer realBoxDetector = (UiEngineResultConsumer) this.semanticConsumer.orNull();
      if (realBoxDetector != null) {
        realBoxDetector.updateConfiguration(this.frameWidth, this.frameHeight, frameRotation);
      }
    }

    Checks.checkNotNull(visionKitProcessor);

    SemanticLiftProcessor processor = visionKitProcessor;
    ListenableFuture processed = null;
    synchronized (processor.lock) {
      // A frame is refused when lookbackCount frames are already pending or its timestamp is not
      // newer than the last accepted one; for example, with a last timestamp of 5000, a frame
      // stamped 5000 is dropped.
      if (processor.pendingFrames.size() >= processor.lookbackCount) {
        processed = Futures.immediateFuture(false);
      } else if (frame.getTimestamp() <= processor.lastTimestamp) {
        LogUtil.v("SemanticLiftProcessorV2", "Dropping image frame %d. Timestamp should be greater than last seen timestamp %d.", frame.getTimestamp(), processor.lastTimestamp);
        processed = Futures.immediateFuture(false);
      } else {
        // An accepted frame advances lastTimestamp and is stored under its timestamp.
        processor.lastTimestamp = frame.getTimestamp();
        processor.pendingFrames.put(frame.getTimestamp(), frame);
      }
    }

    // Only a frame accepted above goes on to the processor.
    if (processed == null) {
      synchronized (processor.schedulerLock) {
        // A pipeline that has not started resolves the frame to false.
        if (!processor.started) {
          processed = Futures.immediateFuture(false);
        } else {
          processor.getProcessor().addFrame(frame);

          ProcessingStep semanticProcessor = processor.getProcessor();
          int rotationInDegrees = frame.getRotation();
          int rotationDegress;
          // Degrees map to the processor's rotation code: 0 to 1, 90 to 4, 180 to 3 and 270 to 2;
          // any other value throws.
          switch (rotationInDegrees) {
            case 0:
              rotationDegress = 1;
              break;

            case 90:
              rotationDegress = 4;
              break;

            case 180:
              rotationDegress = 3;
              break;

            case 270:
              rotationDegress = 2;
              break;

            default:
              throw new IllegalArgumentException("Unsupported rotation: " + rotationInDegrees);
          }
          // A per-frame result future is registered under the timestamp before processing, so the
          // processor can complete it; the listener added here runs once it completes.
          TaskFuture result = TaskFuture.create();
          semanticProcessor.pendingResults.put(frame.getTimestamp(), result);
          result.addListener(new IndexedRunnable(semanticProcessor, frame, 14), NoOpCallback.INSTANCE);

          try {
            // A true return resolves processed to true once the result completes. A false return
            // completes the result with null and resolves processed to false, and a throw fails
            // both futures.
            if (semanticProcessor.processFrame(frame, rotationDegress)) {
              processed = FutureTransforms.transform(result, Checks.constant(true), NoOpCallback.INSTANCE);
            } else {
              result.set(null);
              processed = Futures.immediateFuture(false);
            }
          } catch (Throwable localThrowable) {
            result.setException(localThrowable);

            processed = Futures.immediateFailedFuture(localThrowable);
          }
        }
      }

      // Runs once the outcome is known, whether true, false or failed.
      processed.addListener(new IndexedRunnable(processor, frame, 18), NoOpCallback.INSTANCE);
    }

    // Every path, including refused frames, reports through a FrameResultCallback. Completing
    // engine last then releases the next waiter on initFuture or frameFuture.
    Futures.addCallback(processed, new FrameResultCallback(this, frame, 1), NoOpCallback.INSTANCE);
    engine.set(null);
  }

  /** Resumes the LinkProcessor. */
  public final void resume() {
    LogUtil.info(TAG, "Resume");
    // Sensors are registered again on each resume, with UI-rate delivery.
    for (Sensor sensor : sensors) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }
    synchronized (lock) {
      LinkOptions params = this.configProvider.getOptions();
      // When initialized and not yet resumed, the result listener is reset to this object and the
      // pipeline is started; in every other case resumed is simply set to true.
      if ((initialized) && (!resumed)) {
        try {
          Checks.checkNotNull(visionKitProcessor);
          ProcessingStep semanticProcessor = visionKitProcessor.getProcessor();
          semanticProcessor.clearResultListener();
          semanticProcessor.setResultListener(this);
        } catch (IllegalStateException ex) {
          LogUtil.errorWithCause(TAG, ex, "Unable to register the callback to VisionKit Pipeline.");
        }
        Checks.checkNotNull(visionKitProcessor);
        try {
          // resumed becomes true only if the start succeeds; a failure is logged and leaves it
          // unchanged.
          visionKitProcessor.startPipeline(configProvider.getOptions().pipelineStartOptions);
          if (ConfigParamsFactory.isScanEnabled(params)) {
            connectivityReceiver.startScan();
          }
          this.resumed = true;
          Optional infoOptional = linkListener;

          if (infoOptional.isPresent()) {
            ((LinkEventListener) infoOptional.get()).onEvent(1, 0);

            // The first resume after start that has a listener stops the stopwatch and logs the
            // initialization time; later resumes find it already stopped.
            Stopwatch stopwatch = this.initStopwatch;
            if (stopwatch.isRunning) {
              stopwatch.stop();
              recordDutyCycle(this.initStopwatch.elapsed(TimeUnit.MILLISECONDS));
            }
          }
          LogUtil.info(TAG, "VisionKit Pipeline started.");
        } catch (PipelineException | IllegalStateException ex) {
          LogUtil.warnWithCause(TAG, ex, "VKP start failed");
        }
      } else {
        this.resumed = true;
      }
    }
    LogUtil.info(TAG, "Resume Finished");
  }

  /** Keeps the given frame as {@link #currentFrame} and releases the previous one. */
  public final void setCurrentFrame(Image2 frame, int rotationDegrees) {
    // The new frame is acquired before the old one is released, so passing the current frame again
    // keeps it alive.
    if (frame != null) {

      frame.acquire();
    }
    if (currentFrame != null) {
      currentFrame.release();
    }

    currentFrame = frame;
    this.rotationDegrees = rotationDegrees;
  }

  /**
   * Closes the given pipeline when this object is initialized, otherwise keeps it in {@link
   * #processors}.
   */
  public final void shutdown(SemanticLiftProcessor visionKitProcessor) {
    // A null pipeline skips everything, including the model cleanup below.
    if (visionKitProcessor == null) {
      return;
    }
    // An initialized processor stops the given pipeline and clears initialized; otherwise the
    // pipeline is kept in processors.
    if (initialized) {

      try {
        visionKitProcessor.stopPipeline();
      } catch (IllegalStateException ex) {
        LogUtil.warnWithCause(TAG, ex, "VKP close failed");
      }

      LogUtil.info(TAG, "Shutdown Finished: %d", nowNanos());
      initialized = false;
    } else {
      processors.add(visionKitProcessor);
      if (processors.size() != 1) {
        LogUtil.error("LinkProcessor", "Unexpected total processors size %d.", processors.size());
      }
    }
    LinkOptions params = this.configProvider.getOptions();

    // Model resources are released along the same path start used. A pending model check is
    // cancelled with interruption and the downloader is shut down with the same 2500 ms default,
    // or the OCR runner is released when lensLiteModels is set.
    if (isModelCheckNeeded(params)) {
      if (modelCheckOptional.isPresent()) {
        ListenableFuture future = (ListenableFuture) (modelCheckOptional.get());
        if (!future.isDone()) {
          LogUtil.info(TAG, "Cancelling ongoing model check");
          future.cancel(true);
        }
      }
      this.modelDownloader.shutdown(params.modelCheckTimeoutMs == 0 ? 2500L : params.modelCheckTimeoutMs);
    } else if (params.lensLiteModels) {
      ocrRunner.release();
    }
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Sensor events are handled only while initialized and resumed; they run on the executor,
    // stamped with their arrival time in microseconds.
    if (initialized && resumed) {
      long timestampUs = TimeUnit.MICROSECONDS.convert(SystemClock.elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
      ((ExecutorProvider) executorProvider).executor().execute(new ActionTask(this, event, timestampUs, 4));
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
