/*
 * Builds a new LinkProcessor from twelve injected providers on each get call. Most providers are
 * cast to their concrete types and called, so each call may produce new dependencies. The context
 * is read directly from a holder, and the pipeline and executor providers are passed through
 * unopened for the processor to call later. The two trailing arguments are always null.
 */
package unnamed;

import android.content.Context;

/** Factory for {@link LinkProcessor}. */
public final class LinkProcessorFactory implements Provider2 {
  public LinkProcessorFactory(Provider contextHolder, Provider coordinateTransformsProvider, Provider processorDepsProvider, Provider configProvider, Provider executorProvider, Provider btrProvider, Provider ocrFactoryProvider, Provider linkChipFactoryProvider, Provider modelDownloaderProvider, Provider metricsProvider, Provider frameBufferProvider, Provider ocrRunnerProvider) {
    this.contextHolder = contextHolder;
    this.coordinateTransformsProvider = coordinateTransformsProvider;
    this.processorDepsProvider = processorDepsProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.btrProvider = btrProvider;
    this.ocrFactoryProvider = ocrFactoryProvider;
    this.linkChipFactoryProvider = linkChipFactoryProvider;
    this.modelDownloaderProvider = modelDownloaderProvider;
    this.metricsProvider = metricsProvider;
    this.frameBufferProvider = frameBufferProvider;
    this.ocrRunnerProvider = ocrRunnerProvider;
  }

  private final Provider contextHolder;
  private final Provider coordinateTransformsProvider;
  private final Provider processorDepsProvider;
  private final Provider configProvider;
  private final Provider executorProvider;
  private final Provider btrProvider;
  private final Provider ocrFactoryProvider;
  private final Provider linkChipFactoryProvider;
  private final Provider modelDownloaderProvider;
  private final Provider metricsProvider;
  private final Provider frameBufferProvider;
  private final Provider ocrRunnerProvider;

  @Override
  public final Object get() {
    // The context holder is read as a field rather than through get, so it must be a Holder6.
    Context context = ((Context) ((Holder6) contextHolder).instance);
    CoordinateTransforms coordinateTransforms = (CoordinateTransforms) coordinateTransformsProvider.get();
    // Passed unopened; LinkProcessor calls it in each start to build a fresh pipeline.
    Provider lensPipelineFactory = processorDepsProvider;
    LinkOptionsFactory optionsFactory = (LinkOptionsFactory) configProvider.get();
    Provider executorProvider = this.executorProvider;
    // Some providers are cast to concrete provider types whose get returns a typed value without a
    // further cast; a provider of any other type fails these casts with ClassCastException.
    PackFileResolver resolver = ((BtrProvider) btrProvider).get();
    OcrResultProcFactoryProxy ocrFactory = ((OcrResultProcFactoryProxyFactory) ocrFactoryProvider).get();
    BackgroundExecutors backgroundExecutors = (BackgroundExecutors) linkChipFactoryProvider.get();
    ModelDownloadManager modelDownloadManager = (ModelDownloadManager) modelDownloaderProvider.get();
    AnalyticsLogger analyticsLogger = (AnalyticsLogger) metricsProvider.get();
    TraceRecorder traceRecorder = (TraceRecorder) frameBufferProvider.get();
    ModelSource modelSource = ((DownloadResultProvider) ocrRunnerProvider).get();

    return new LinkProcessor(context,
        coordinateTransforms,
        lensPipelineFactory,
        optionsFactory,
        executorProvider,
        resolver,
        ocrFactory,
        backgroundExecutors,
        modelDownloadManager,
        analyticsLogger,
        traceRecorder,
        modelSource,
        null,
        null);
  }
}
