/*
 * Three synchronous tasks are selected by caseIndex and run through call. Case 0 releases all
 * pending packs of a request's group and throws if any pack request failed. Case 1 builds a
 * results converter and a processing step from two futures and stores both on the pipeline. The
 * default case downloads each selected dependency URL to a local file and marks which downloads
 * succeeded. Each constructor stores its three arguments in first, second and third for its case
 * to cast back.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class PackTask implements Callable {
  // Selects which of the tasks below this instance runs; set by the constructor used.
  private final int caseIndex;
  public final Object first;
  public final Object second;
  public final Object third;

  @Override
  public final Object call() throws PackRequestException {
    int caseIndex = this.caseIndex;
    // i serves only as the index of the write-back loop in the default case.
    int i = 0;
    switch (caseIndex) {
      case 0:
        {
          Object second = this.second;
          Object first = this.first;
          Object third = this.third;
          PacksRequest pr = (PacksRequest) second;
          // Pending packs are fetched and released before the results check, so they are released
          // even when a request failed.
          List packs = ((PackRegistry) first).getPendingPacks(pr.groupName);
          ((LogApi) ((LogApi) SuperpacksLogger.logger.atInfo())
              .withInjectedLogSite("com/google/android/libraries/micore/superpacks/packs/PacksRequest", "releaseAllPacks",
                  302, "PacksRequest.java")).log("Releasing all pending packs for %s: %s", pr.groupName, packs);
          for (Pack capture : (List<Pack>) packs) {
            // Release mode is 3 for packs named in the request and 2 for the rest; e.g. pack a
            // with packNames {a} gets 3, and pack b gets 2.
            pr.packManager.releasePack(pr.groupName, capture, true != pr.packNames.contains(capture.name) ? 2 : 3);
          }
          // Checks the map's result values and throws PackRequestException on failure; the message
          // counts the map's entries, e.g. Request of 4 packs for g failed.
          PackRequestException.throwIfFailed(((Map) third).values(), "Request of " + ((Map) third).size() + " packs for " + pr.groupName + " failed");
          return null;
        }
      case 1:
        {
          Object first = this.first;
          Object second = this.second;
          Object third = this.third;
          // Both futures' values are read with getUnchecked before any converter is built.
          OcrResultsProcessor ocrResultsProcessor = (OcrResultsProcessor) CoreUtils.getUnchecked((Future) second);
          PipelineConfigProto pipelineConfigProto = (PipelineConfigProto) CoreUtils.getUnchecked((Future) third);
          SemanticLiftProcessor pipeline = (SemanticLiftProcessor) first;
          LensResultsConverter components = pipeline.metricsRecorder;
          LinkResultsConverter converter;
          // The config flag picks LlsResultsConverter over LinkResultsConverter; both branches
          // pass the same five components and OCR processor, and only the class differs.
          if (((ConfigParamsFactory) components.fifth).getConfig().useLlsConverter) {
            Object contextObject = components.fourth;
            Object engine = components.second;
            Object provider = components.fifth;
            Object scheduler = components.third;
            ProfileSampleCache metrics = (ProfileSampleCache) components.first;
            DetectionConverter taskScheduler = (DetectionConverter) scheduler;
            ConfigParamsFactory configProvider = (ConfigParamsFactory) provider;
            Context context = (Context) contextObject;
            converter = new LlsResultsConverter(context, (SmartsResultListener) engine, configProvider, taskScheduler, metrics, ocrResultsProcessor, null);
          } else {
            Object contextObject = components.fourth;
            Object engine = components.second;
            Object provider = components.fifth;
            Object scheduler = components.third;
            ProfileSampleCache metrics = (ProfileSampleCache) components.first;
            DetectionConverter taskScheduler = (DetectionConverter) scheduler;
            ConfigParamsFactory configProvider = (ConfigParamsFactory) provider;
            Context context = (Context) contextObject;
            converter = new LinkResultsConverter(context, (SmartsResultListener) engine, configProvider, taskScheduler, metrics, ocrResultsProcessor, null);
          }
          TypefaceCache modelConfig = pipeline.modelConfig;
          ProcessingStep step;
          // A maxSize of exactly 3 selects BitmapProcessingStep and any other value selects
          // TimeoutDetector; both get the config proto, the map string and the converter.
          if (modelConfig.maxSize == 3) {
            String value = (String) modelConfig.map;
            step = new BitmapProcessingStep(pipelineConfigProto, value, converter);
          } else {
            String value = (String) modelConfig.map;
            step = new TimeoutDetector(pipelineConfigProto, value, converter);
          }
          // Converter and step are set on the pipeline together, and the pipeline itself is
          // returned.
          pipeline.converter = OptionalValue.of(converter);
          pipeline.processor = OptionalValue.of(step);
          return first;
        }
      default:
        {
          Object first = this.first;
          Object second = this.second;
          Object third = this.third;
          // Each settings entry is mapped to a LocalFileRef through TaskDispatcher case 8 with the
          // file from third.
          Streams entries = Streams.from(((Settings4) first).entries);
          File file = (File) third;
          LocalFileRef[] allRefs = (LocalFileRef[]) entries.map(new TaskDispatcher(file, 8)).toArray(LocalFileRef.class);
          // Only refs passing both predicates are downloaded, yet every ref is still returned at
          // the end.
          LocalFileRef[] typedDependencies = (LocalFileRef[]) Streams.of(allRefs)
              .filter(FilterPredicate.minEight)
              .filter(FilterPredicate.minNine)
              .toArray(LocalFileRef.class);
          // URLs and destination files both come from the same filtered array, so index j pairs a
          // URL with its file.
          String[] fileNames = (String[]) Streams.of(typedDependencies)
              .map(PreviewFieldExtractor.TO_URL)
              .toArray(String.class);
          Streams dependencyRefs = Streams.of(typedDependencies);
          File directory = (File) second;
          File[] dependencyFiles = (File[]) dependencyRefs.map(new TaskDispatcher(directory, 9)).toArray(File.class);
          int length = fileNames.length;
          // Guards that pairing: both arrays have to be the same length.
          Checks.checkCondition(length == dependencyFiles.length);
          // Per-index success flags are filled in full before any ref is updated.
          boolean[] zArr = new boolean[length];
          for (int j = 0; j < fileNames.length; j++) {
            String targetUrl = fileNames[j];
            File localFilePath = dependencyFiles[j];
            boolean z;
            // The labeled block lets a connection failure record false and skip the copy without
            // opening an output file.
            download: {
              InputStream inputStream;
              try {
                inputStream = new URL(targetUrl).openStream();
              } catch (Exception e) {
                Log.e("Ornament.UrlReaderImpl", "Cannot connect to: ".concat(String.valueOf(targetUrl)), e);
                z = false;
                break download;
              }
              try {
                FileOutputStream fileOutputStream = new FileOutputStream(localFilePath);
                OutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                try {
                  // If copying throws, the output is closed with any close error attached as
                  // suppressed, then the original is rethrown and logged below as a copy failure.
                  IoStreams.copy(inputStream, bufferedOutputStream);
                } catch (Throwable th) {
                  try {
                    bufferedOutputStream.close();
                  } catch (Throwable th2) {
                    PathResolver.addSuppressed(th, th2);
                  }
                  throw th;
                }
                bufferedOutputStream.close();
                z = true;
              } catch (Exception e) {
                Log.e("Ornament.UrlReaderImpl",
                    "Cannot copy icon to: ".concat(String.valueOf(localFilePath.getPath())), e);
                z = false;
              } finally {
                // The input stream is closed whatever the copy outcome; a close error is only
                // logged and leaves z unchanged.
                try {
                  inputStream.close();
                } catch (Exception e) {
                  Log.e("Ornament.UrlReaderImpl", "Cannot close stream for: ".concat(String.valueOf(targetUrl)), e);
                }
              }
            }
            zArr[j] = z;
          }
          // Writes each flag back to its filtered ref; refs outside the filter are not touched
          // here.
          for (; i < length; i++) {
            typedDependencies[i].downloaded = zArr[i];
          }
          // Returns every ref built from the settings, not only the ones that passed the filter.
          return allRefs;
        }
    }
  }

  /**
   * Case 1 reads the processor from second and the config proto from third.
   */
  public PackTask(SemanticLiftProcessor pipeline, ListenableFuture processorFuture, ListenableFuture configFuture, int caseIndex) {
    this.caseIndex = caseIndex;
    this.first = pipeline;
    this.second = processorFuture;
    this.third = configFuture;
  }

  /**
   * As in AsyncStep, the registry goes to first and the request to second, matching the casts in
   * case 0.
   */
  public PackTask(PacksRequest request, PackRegistry registry, Map results, int caseIndex) {
    this.caseIndex = caseIndex;
    this.second = request;
    this.first = registry;
    this.third = results;
  }

  /**
   * The default case maps entries against third and destination files against second.
   */
  public PackTask(Settings4 settings, File directory, File baseDirectory, int caseIndex) {
    this.caseIndex = caseIndex;
    this.first = settings;
    this.second = directory;
    this.third = baseDirectory;
  }
}
