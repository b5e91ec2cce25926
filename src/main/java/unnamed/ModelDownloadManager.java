/*
 * Turns requested model names into open file descriptors obtained through a bound download
 * service. requestModels binds or reuses the connection and turns each name known to modelVersions
 * into a PrepareRequest. It opens only superpacks reported READY and routes each one by name to an
 * OCR, classifier, detector or embedder builder whose results fill a ModelBundle. Each descriptor
 * kept for a built model is recorded in openedPacks under its superpack name; shutdown closes
 * those, clears the map and sends CloseRequests for the same names before unbinding. Both public
 * methods are synchronized, so on one instance they never run at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.libraries.lens.lenslite.api.LoggingListener;
import com.google.android.libraries.lens.lenslite.dynamicloading.ClientContextProvider;
import com.google.ar.core.services.downloads.aidl.CallerInfo;
import com.google.ar.core.services.downloads.aidl.CloseRequest;
import com.google.ar.core.services.downloads.aidl.OpenRequest;
import com.google.ar.core.services.downloads.aidl.PackInfo;
import com.google.ar.core.services.downloads.aidl.PrepareRequest;
import com.google.ar.core.services.downloads.aidl.PrepareResponse;
import com.google.ar.core.services.downloads.aidl.SuperpackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Manager class constructs model file objects based on the downloads service. */
public final class ModelDownloadManager {
  /**
   * Explicit intent naming the download service component; it is set in the static block and
   * reused by every bind attempt.
   */
  private static final Intent serviceIntent = new Intent();
  /**
   * Maps OCR option names to the OCR superpack names keyed in ocrModelVersions.
   */
  public static final ImmutableMap ocrModelNames;
  /**
   * OCR superpack name to version; membership here is what makes requestModels treat an opened
   * superpack as OCR.
   */
  private static final ImmutableMap ocrModelVersions;
  /**
   * Every requestable name with its version: all OCR entries plus five vision models. Names
   * missing here are skipped both when requesting and when closing.
   */
  private static final ImmutableMap modelVersions;
  private final DownloadServiceConnection serviceConnection;
  /**
   * Identifies this client's package to the service on every prepare, open and close call.
   */
  private final CallerInfo callerInfo;
  /**
   * Superpack name to the descriptors kept open for it. Entries are added only when a model is
   * built, and shutdown closes and clears them all.
   */
  private final Map openedPacks;
  /**
   * Resolves a pack's content URI to a ParcelFileDescriptor; a null result means the pack could
   * not be opened.
   */
  private final UriOpenerWithManager fileOpener;

  /**
   * If the context is a ClientContextProvider, its client context is used instead, so the service
   * binding and the package name in callerInfo come from the client. loggingListener starts as the
   * no-op listener until a caller replaces it.
   */
  public ModelDownloadManager(Context context, UriOpenerWithManager uriOpener, byte[] bytes) {
    this.loggingListener = NoOpLoggingListener.INSTANCE;
    this.openedPacks = new HashMap();
    if (context instanceof ClientContextProvider) {
      context = ((ClientContextProvider) context).getClientContext();
    }
    this.serviceConnection = new DownloadServiceConnection(context);
    this.fileOpener = uriOpener;
    callerInfo = CallerInfo.create(context.getPackageName(), "LINK_identifier");
  }

  /**
   * Builds classifier files from a superpack's packs, matching each opened pack by its label,
   * 'model' or 'labelmap'. Success needs both; then every descriptor opened here, including any
   * with an unknown label, is stored under modelName. Otherwise all of them are closed and null is
   * returned. Example: labels [labelmap, model, extra] → the third is skipped, both roles are
   * filled, success; labels [model, model] → the second overwrites the first, labelmap stays null,
   * both descriptors are closed.
   */
  private final ClassificationVisionModelFiles openClassifierModel(String modelName, List list) {
    ClassificationVisionModelFiles classificationVisionModelFiles;
    if (list.size() > 2) {
      SurveyUtils.logWarnFormatted("ModelDownloadManager",
          "Classification vision model has %d packs, ignoring rest",
          list.size());
    }
    // At most two packs are used: extra packs are ignored. A list shorter than two leaves a role
    // unset, so the model is rejected below.
    int i = Math.min(list.size(), 2);
    ArrayList arrayList = new ArrayList();
    ParcelFileDescriptor parcelFileDescriptor3 = null;
    ParcelFileDescriptor parcelFileDescriptor4 = null;
    for (int i2 = 0; i2 < i; i2++) {
      PackInfo packInfo = (PackInfo) list.get(i2);
      ParcelFileDescriptor openFileDescriptor = fileOpener.openFileDescriptor(
          packInfo.contentUri());
      if (openFileDescriptor != null) {
        arrayList.add(openFileDescriptor);
        if ("model".equals(packInfo.label())) {
          parcelFileDescriptor3 = openFileDescriptor;
        } else if ("labelmap".equals(packInfo.label())) {
          parcelFileDescriptor4 = openFileDescriptor;
        } else {
          SurveyUtils.logErrorFormatted("ModelDownloadManager", "Unknown pack %s",
              packInfo.label());
        }
      } else {
        // A pack that fails to open is only logged; the role it would fill stays null.
        SurveyUtils.logWarnFormatted("ModelDownloadManager",
            "Unable to open file for %s", packInfo);
      }
    }
    if (parcelFileDescriptor3 != null && parcelFileDescriptor4 != null) {
      openedPacks.put(modelName, arrayList);
      classificationVisionModelFiles = new ClassificationVisionModelFiles(parcelFileDescriptor3,
          parcelFileDescriptor4);
    } else {
      int i3 = arrayList.size();
      for (int i4 = 0; i4 < i3; i4++) {
        closeDescriptor((ParcelFileDescriptor) arrayList.get(i4));
      }
      classificationVisionModelFiles = null;
    }
    return classificationVisionModelFiles;
  }

  /**
   * Same scheme as openClassifierModel, with three required roles: 'model', 'labelmap' and
   * 'anchors'. Example: four packs labelled model, labelmap, anchors, extra → the fourth is never
   * opened and the first three are stored under modelName; if 'anchors' fails to open, the other
   * two descriptors are closed and null is returned.
   */
  private final DetectionVisionModelFiles openDetectorModel(String modelName, List list) {
    DetectionVisionModelFiles detectionVisionModelFiles;
    if (list.size() > 3) {
      SurveyUtils.logWarnFormatted("ModelDownloadManager",
          "Detection vision model has %d packs, ignoring rest",
          list.size());
    }
    // At most three packs are used: more are ignored; fewer than three leave a role unset, so the
    // model is rejected below.
    int i = Math.min(list.size(), 3);
    ArrayList arrayList = new ArrayList();
    ParcelFileDescriptor parcelFileDescriptor4 = null;
    ParcelFileDescriptor parcelFileDescriptor5 = null;
    ParcelFileDescriptor parcelFileDescriptor6 = null;
    for (int i2 = 0; i2 < i; i2++) {
      PackInfo packInfo = (PackInfo) list.get(i2);
      ParcelFileDescriptor openFileDescriptor = fileOpener.openFileDescriptor(
          packInfo.contentUri());
      if (openFileDescriptor != null) {
        arrayList.add(openFileDescriptor);
        if ("model".equals(packInfo.label())) {
          parcelFileDescriptor4 = openFileDescriptor;
        } else if ("labelmap".equals(packInfo.label())) {
          parcelFileDescriptor5 = openFileDescriptor;
        } else if ("anchors".equals(packInfo.label())) {
          parcelFileDescriptor6 = openFileDescriptor;
        } else {
          SurveyUtils.logErrorFormatted("ModelDownloadManager", "Unknown pack %s",
              packInfo.label());
        }
      } else {
        SurveyUtils.logWarnFormatted("ModelDownloadManager",
            "Unable to open file for %s", packInfo);
      }
    }
    if (parcelFileDescriptor4 == null || parcelFileDescriptor5 == null || parcelFileDescriptor6 == null) {
      int i3 = arrayList.size();
      for (int i4 = 0; i4 < i3; i4++) {
        closeDescriptor((ParcelFileDescriptor) arrayList.get(i4));
      }
      detectionVisionModelFiles = null;
    } else {
      openedPacks.put(modelName, arrayList);
      detectionVisionModelFiles = new DetectionVisionModelFiles(parcelFileDescriptor4,
          parcelFileDescriptor5, parcelFileDescriptor6);
    }
    return detectionVisionModelFiles;
  }

  /**
   * Closes one descriptor, logging an IOException instead of throwing it, so the cleanup loops
   * that call it go on to the remaining descriptors.
   */
  private static void closeDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
    try {
      parcelFileDescriptor.close();
    } catch (IOException e) {
      SurveyUtils.logErrorFormattedWithThrowable("ModelDownloadManager", e,
          "Error closing %s", parcelFileDescriptor);
    }
  }

  /**
   * Sends a level-4 event naming the result: 'str fail' when obj is null, otherwise 'str succeed
   * in Nms', where N is the elapsedRealtime now minus the start j. Example: j = 1000, now = 1250,
   * str = 'ocr' → 'ocr succeed in 250ms'.
   */
  private final void logTiming(Object obj, String str, long j) {
    if (obj == null) {
      loggingListener.onLoggingEvent(4, str.concat(" fail"));
      return;
    }
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // The extra 32 chars only size the buffer for the suffix and number; StringBuilder grows if
    // more is needed.
    StringBuilder sb = new StringBuilder(str.length() + 32);
    sb.append(str);
    sb.append(" succeed in ");
    sb.append(elapsedRealtime - j);
    sb.append("ms");
    loggingListener.onLoggingEvent(4, sb.toString());
  }

  /**
   * Makes sure the service is connected, waiting at most j milliseconds. A live connection returns
   * true at once, and a failed bind returns false without waiting. Otherwise it blocks on
   * serviceQueue until an element arrives or the timeout passes. The answer is whatever
   * isConnected() says afterwards, so the polled element itself is not used.
   */
  private final boolean waitForService(long j) {
    DownloadServiceConnection downloadServiceConnection = serviceConnection;
    if (downloadServiceConnection.isConnected()) {
      return true;
    }
    if (!downloadServiceConnection.bindService(serviceIntent)) {
      return false;
    }
    try {
      DownloadServiceConnection downloadServiceConnection2 = serviceConnection;
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      downloadServiceConnection2.serviceQueue.poll(j, timeUnit);
    } catch (InterruptedException e) {
      // An interrupt ends the wait early; it is logged, and the result still comes from the
      // connection state.
      SurveyUtils.logErrorFormattedWithThrowable("ModelDownloadManager", e,
          "Interrupted while connecting to download service");
    }
    return serviceConnection.isConnected();
  }

  /**
   * Receives progress events from requestModels: 1 at start, 2 after binding, 3 for failures and
   * dropped models, 4 for per-model timing. It is public so callers can swap in their own
   * listener.
   */
  public LoggingListener loggingListener;

  static {
    // Points the shared intent at the service's component, so bindService targets that one
    // service.
    serviceIntent.setClassName("com.google.ar.core",
        "com.google.ar.core.services.downloads.DataDownloadService");
    ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
    immutableMapBuilder.put("latin_script_dsp", "ocr_latin_dsp");
    immutableMapBuilder.put("latin_script_all_orientations_scriptid_dsp",
        "ocr_latin_with_orientations_and_script_id_dsp");
    immutableMapBuilder.put("latin_script_tflite", "ocr_latin_tflite");
    immutableMapBuilder.put("latin_script_all_orientations_scriptid_tflite",
        "ocr_latin_with_orientations_and_script_id_tflite");
    immutableMapBuilder.put("latin_and_arabic_script_tflite", "ocr_latin_and_arabic_tflite");
    immutableMapBuilder.put("latin_and_chinese_script_tflite", "ocr_latin_and_chinese_tflite");
    immutableMapBuilder.put("latin_and_chinese_script_dsp", "ocr_latin_and_chinese_dsp");
    immutableMapBuilder.put("latin_and_cyrillic_script_tflite", "ocr_latin_and_cyrillic_tflite");
    immutableMapBuilder.put("latin_and_cyrillic_script_dsp", "ocr_latin_and_cyrillic_dsp");
    immutableMapBuilder.put("latin_and_devanagari_script_tflite",
        "ocr_latin_and_devanagari_tflite");
    immutableMapBuilder.put("latin_and_devanagari_script_dsp", "ocr_latin_and_devanagari_dsp");
    immutableMapBuilder.put("latin_and_greek_script_tflite", "ocr_latin_and_greek_tflite");
    immutableMapBuilder.put("latin_and_greek_script_dsp", "ocr_latin_and_greek_dsp");
    immutableMapBuilder.put("latin_and_japanese_script_tflite", "ocr_latin_and_japanese_tflite");
    immutableMapBuilder.put("latin_and_japanese_script_dsp", "ocr_latin_and_japanese_dsp");
    immutableMapBuilder.put("latin_and_korean_script_tflite", "ocr_latin_and_korean_tflite");
    immutableMapBuilder.put("latin_and_korean_script_dsp", "ocr_latin_and_korean_dsp");
    immutableMapBuilder.put("latin_and_tamil_script_tflite", "ocr_latin_and_tamil_tflite");
    immutableMapBuilder.put("latin_and_tamil_script_dsp", "ocr_latin_and_tamil_dsp");
    immutableMapBuilder.put("latin_and_telugu_script_tflite", "ocr_latin_and_telugu_tflite");
    immutableMapBuilder.put("latin_and_telugu_script_dsp", "ocr_latin_and_telugu_dsp");
    immutableMapBuilder.put("latin_and_thai_script_tflite", "ocr_latin_and_thai_tflite");
    immutableMapBuilder.put("latin_and_thai_script_dsp", "ocr_latin_and_thai_dsp");
    ocrModelNames = immutableMapBuilder.build();
    ImmutableMapBuilder immutableMapBuilder2 = new ImmutableMapBuilder();
    // All OCR superpacks share this one version.
    Integer valueOf = Integer.valueOf(351276235);
    immutableMapBuilder2.put("ocr_latin_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_with_orientations_and_script_id_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_with_orientations_and_script_id_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_arabic_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_chinese_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_chinese_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_cyrillic_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_cyrillic_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_devanagari_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_devanagari_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_greek_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_greek_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_japanese_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_japanese_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_korean_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_korean_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_tamil_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_tamil_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_telugu_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_telugu_dsp", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_thai_tflite", valueOf);
    immutableMapBuilder2.put("ocr_latin_and_thai_dsp", valueOf);
    ocrModelVersions = immutableMapBuilder2.build();
    ImmutableMapBuilder immutableMapBuilder3 = new ImmutableMapBuilder();
    // OCR entries are copied in first, so every OCR superpack is also a requestable model at the
    // same version.
    immutableMapBuilder3.putAll(ocrModelVersions);
    immutableMapBuilder3.put("mobile_ica_8bit_v2", 2);
    // Version 1 is shared by the four remaining vision models.
    Integer valueOf2 = 1;
    immutableMapBuilder3.put("quad_corner_detector", valueOf2);
    immutableMapBuilder3.put("mobile_object_localizer_V3", valueOf2);
    immutableMapBuilder3.put("mobile_object_labeler_v0_1_2", valueOf2);
    immutableMapBuilder3.put("mobile_ica_v2_embedder", valueOf2);
    modelVersions = immutableMapBuilder3.build();
  }

  /**
   * Requests the named models, waiting up to j milliseconds for the service, and returns a
   * ModelBundle whose slot is null for each model not built. Exceptions from the service or
   * descriptor calls are caught and logged, and any slots filled before the failure are still
   * returned. Descriptors stored in openedPacks stay open until shutdown.
   */
  public final synchronized ModelBundle requestModels(List list, long j) {
    ModelBundle create;
    OcrModelFiles ocrModelFiles;
    ClassificationVisionModelFiles classificationVisionModelFiles;
    EmbedderVisionModelFiles embedderVisionModelFiles;
    DetectionVisionModelFiles detectionVisionModelFiles;
    DetectionVisionModelFiles detectionVisionModelFiles2;
    ClassificationVisionModelFiles classificationVisionModelFiles2;
    SurveyUtils.logInfoFormatted("ModelDownloadManager", "Requesting models %s with timeout %d", list, Long.valueOf(j));
    loggingListener.onLoggingEvent(1, "DownloadService start");
    classificationVisionModelFiles2 = null;
    detectionVisionModelFiles2 = null;
    detectionVisionModelFiles = null;
    embedderVisionModelFiles = null;
    classificationVisionModelFiles = null;
    ocrModelFiles = null;
    // A failed or timed-out bind skips straight to the all-null bundle at the end.
    if (waitForService(j)) {
      loggingListener.onLoggingEvent(2, "DownloadService bind");
      try {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
          String str = (String) it.next();
          // Unknown names are logged and skipped; each known name is requested at its version from
          // modelVersions.
          Integer num = (Integer) modelVersions.get(str);
          if (num != null) {
            arrayList.add(PrepareRequest.create(str, num.intValue()));
          } else {
            SurveyUtils.logWarnFormatted("ModelDownloadManager",
                "Unknown model %s", str);
          }
        }
        // With no valid names, nothing is sent to the service and the method falls through to the
        // all-null bundle below.
        if (arrayList.isEmpty()) {
          loggingListener.onLoggingEvent(3, "No valid input models");
        } else {
          List prepareDeferred = serviceConnection.prepareDeferred(callerInfo,
              arrayList);
          // The service may answer fewer models than were asked for; this only logs the drop and
          // continues with what came back.
          if (prepareDeferred.size() != arrayList.size()) {
            loggingListener.onLoggingEvent(3, "model dropped prepareDeferred");
          }
          ArrayList arrayList2 = new ArrayList();
          Iterator it2 = prepareDeferred.iterator();
          while (it2.hasNext()) {
            PrepareResponse prepareResponse = (PrepareResponse) it2.next();
            // Only superpacks reported READY are opened; any other state is counted as dropped
            // below.
            if (prepareResponse.state() == SuperpackState.READY) {
              arrayList2.add(OpenRequest.create(prepareResponse.superpackName(),
                  prepareResponse.version()));
            }
          }
          if (arrayList2.size() != prepareDeferred.size()) {
            loggingListener.onLoggingEvent(3, "model dropped createOpenRequests");
          }
          // With no READY superpacks, return a bundle with every slot null without calling
          // openPacks.
          if (arrayList2.isEmpty()) {
            create = SurveyUtils.create(
                ocrModelFiles, classificationVisionModelFiles,
                embedderVisionModelFiles,
                detectionVisionModelFiles2, detectionVisionModelFiles,
                classificationVisionModelFiles2);
          } else {
            List<SuperpackInfo> openPacks = serviceConnection.openPacks(
                callerInfo, arrayList2);
            // Counts superpacks that reached a builder, successful or not, to compare with the
            // number of open requests. Example: 3 requests where one response has an empty name →
            // i = 2, and 'model dropped openPacks' is logged.
            int i = 0;
            for (SuperpackInfo superpackInfo : openPacks) {
              // Responses with an empty name or no opened packs are skipped or logged and are not
              // counted.
              if (!TextUtils.isEmpty(superpackInfo.name())) {
                List<PackInfo> openedPacks = superpackInfo.openedPacks();
                if (openedPacks.isEmpty()) {
                  SurveyUtils.logWarnFormatted("ModelDownloadManager",
                      "No packs opened");
                } else {
                  // Start time for this model's timing event.
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  String name = superpackInfo.name();
                  OcrModelFiles ocrModelFiles2 = null;
                  if (ocrModelVersions.containsKey(name)) {
                    if (openedPacks.size() != 1) {
                      SurveyUtils.logWarnFormatted("ModelDownloadManager",
                          "OCR has %d packs, ignoring rest",
                          openedPacks.size());
                    }
                    // OCR uses only the first pack, whatever its label; the warning above fires
                    // whenever the count isn't exactly one.
                    PackInfo packInfo = openedPacks.get(0);
                    ParcelFileDescriptor openFileDescriptor = fileOpener.openFileDescriptor(
                        packInfo.contentUri());
                    if (openFileDescriptor != null) {
                      // Recorded so that shutdown closes this descriptor and sends a CloseRequest
                      // for the name.
                      this.openedPacks.put(name,
                          Arrays.asList(openFileDescriptor));
                      SurveyUtils.logInfoFormatted(
                          "ModelDownloadManager",
                          "Setting OCR model %s with fd %d", name,
                          openFileDescriptor.getFd());
                      ocrModelFiles2 = OcrModelFiles.create(
                          openFileDescriptor);
                    } else {
                      SurveyUtils.logWarnFormatted("ModelDownloadManager",
                          "Unable to open OCR file descriptor");
                    }
                    // Each OCR superpack overwrites the OCR slot, so a later OCR superpack that
                    // fails to open leaves the slot null even if an earlier one succeeded.
                    ocrModelFiles = ocrModelFiles2;
                    logTiming(ocrModelFiles2, "ocr", elapsedRealtime);
                    i++;
                  } else {
                    if ("mobile_ica_8bit_v2".equals(name)) {
                      ClassificationVisionModelFiles openClassifierModel = openClassifierModel(
                          name, openedPacks);
                      classificationVisionModelFiles = openClassifierModel;
                      logTiming(openClassifierModel,
                          "mobile_ica_8bit_v2",
                          elapsedRealtime);
                    } else if ("quad_corner_detector".equals(name)) {
                      // The quad corner detector fills the first detection slot of the bundle and
                      // the object localizer the second, matching the argument order of
                      // SurveyUtils.create and the ModelBundle constructor.
                      detectionVisionModelFiles2 = openDetectorModel(
                          name, openedPacks);
                      logTiming(detectionVisionModelFiles2,
                          "quad_corner_detector",
                          elapsedRealtime);
                    } else if ("mobile_object_localizer_V3".equals(name)) {
                      detectionVisionModelFiles = openDetectorModel(
                          name, openedPacks);
                      logTiming(detectionVisionModelFiles,
                          "mobile_object_localizer_V3",
                          elapsedRealtime);
                    } else if ("mobile_object_labeler_v0_1_2".equals(name)) {
                      // The object labeler uses the same two-pack classifier layout and fills the
                      // last classification slot.
                      classificationVisionModelFiles2 = openClassifierModel(
                          name, openedPacks);
                      logTiming(classificationVisionModelFiles2,
                          "mobile_object_labeler_v0_1_2",
                          elapsedRealtime);
                    } else if ("mobile_ica_v2_embedder".equals(name)) {
                      // The embedder uses only the first pack, and only when it is labelled
                      // 'model'; a pack with any other label is closed at once and the slot is set
                      // to null.
                      if (openedPacks.size() > 1) {
                        SurveyUtils.logWarnFormatted("ModelDownloadManager",
                            "Embedder vision model has %d packs, ignoring rest",
                            openedPacks.size());
                      }
                      PackInfo packInfo2 = openedPacks.get(0);
                      ParcelFileDescriptor openFileDescriptor2 = fileOpener.openFileDescriptor(
                          packInfo2.contentUri());
                      if (openFileDescriptor2 != null) {
                        if ("model".equals(packInfo2.label())) {
                          this.openedPacks.put(name,
                              Arrays.asList(openFileDescriptor2));
                          embedderVisionModelFiles = new EmbedderVisionModelFiles(
                              openFileDescriptor2);
                        } else {
                          closeDescriptor(openFileDescriptor2);
                          embedderVisionModelFiles = null;
                        }
                      } else {
                        SurveyUtils.logWarnFormatted("ModelDownloadManager",
                            "Unable to open embedder file descriptor");
                        embedderVisionModelFiles = null;
                      }
                    } else {
                      SurveyUtils.logWarnFormatted("ModelDownloadManager",
                          "Unknown model %s",
                          superpackInfo.name());
                      // Unknown models do not count as opened.
                      continue;
                    }
                    // Every vision name reached here counts toward i even if its builder returned
                    // null; only the unknown-name branch skips the count.
                    i++;
                  }
                }
              }
            }
            // Logs when fewer superpacks were handled than open requests were sent.
            if (i != arrayList2.size()) {
              loggingListener.onLoggingEvent(3,
                  "model dropped openPacks");
            }
            create = SurveyUtils.create(
                ocrModelFiles, classificationVisionModelFiles,
                embedderVisionModelFiles,
                detectionVisionModelFiles2, detectionVisionModelFiles,
                classificationVisionModelFiles2);
          }
          return create;
        }
      } catch (Exception e) {
        // Processing stops at the first exception; descriptors already stored in openedPacks
        // remain open for shutdown to close.
        loggingListener.onLoggingEvent(3, "DownloadService exception");
        SurveyUtils.logErrorFormattedWithThrowable("ModelDownloadManager",
            e, "Error calling DownloadService");
      }
    } else {
      loggingListener.onLoggingEvent(3, "DownloadService timeout");
      SurveyUtils.logErrorFormatted("ModelDownloadManager",
          "Could not bind to DownloadService");
    }
    // Reached after a failed bind, no valid names, or an exception; each slot holds whatever was
    // assigned before that point, all null in the first two cases.
    create = new ModelBundle(ocrModelFiles, classificationVisionModelFiles,
        embedderVisionModelFiles,
        detectionVisionModelFiles2, detectionVisionModelFiles,
        classificationVisionModelFiles2);
    return create;
  }

  /**
   * Closes every descriptor recorded by requestModels and clears openedPacks. Then, if the service
   * can be reached within j milliseconds, it sends one CloseRequest per recorded name found in
   * modelVersions and unbinds. Local descriptors are closed even when the service can't be
   * reached; in that case no close requests are sent and unbind is not called.
   */
  public final synchronized void shutdown(long j) {
    SurveyUtils.logInfoFormatted("ModelDownloadManager", "Closing packs and shutting down");
    // Copy the names, since the map is cleared before the close requests are built.
    Set keySet = new HashSet(openedPacks.keySet());
    Iterator it = keySet.iterator();
    while (it.hasNext()) {
      String name = (String) it.next();
      List list = (List) openedPacks.get(name);
      // A name whose stored list is null is only logged, and the loop carries on with the other
      // names.
      if (list == null) {
        SurveyUtils.logWarnFormatted("ModelDownloadManager",
            "Could not find open pack %s", name);
      } else {
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
          closeDescriptor((ParcelFileDescriptor) it2.next());
        }
      }
    }
    openedPacks.clear();
    if (waitForService(j)) {
      try {
        DownloadServiceConnection downloadServiceConnection = serviceConnection;
        CallerInfo callerInfo = this.callerInfo;
        ArrayList arrayList = new ArrayList();
        Iterator it3 = keySet.iterator();
        while (it3.hasNext()) {
          String str = (String) it3.next();
          // Closing uses the same version table as requesting, so each name is closed at the
          // version it was requested with.
          Integer num = (Integer) modelVersions.get(str);
          if (num != null) {
            arrayList.add(CloseRequest.create(str, num.intValue()));
          } else {
            SurveyUtils.logWarnFormatted("ModelDownloadManager",
                "Could not find model %s to close", str);
          }
        }
        // The request list is empty when nothing was opened; unbind runs only after closePacks
        // returns without throwing.
        downloadServiceConnection.closePacks(callerInfo, arrayList);
        serviceConnection.unbind();
      } catch (Exception e) {
        SurveyUtils.logErrorFormattedWithThrowable("ModelDownloadManager", e,
            "Error calling DownloadService");
      }
    } else {
      SurveyUtils.logErrorFormatted("ModelDownloadManager",
          "Could not bind to DownloadService");
    }
  }
}
