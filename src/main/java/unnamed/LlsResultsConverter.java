/*
 * Turns a SessionConfig into a list of entities, choosing which parts to add from bits of
 * sessionConfig.version: bit 2 adds barcode entities, bit 0x400 adds quad, text selection and
 * foreign-text entities, and bit 8 adds scene classification. The parts go into one builder in
 * that order, and stampAndRecord finishes it before the list is built. Which text entity appears
 * depends on linkSettings.returnHypothesisChunksInTracks: when it is false, a text selection is
 * added if the shape is detected and reliable; when it is true, a foreign-text entity is preferred
 * and a text selection serves only as the fallback.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class LlsResultsConverter extends LinkResultsConverter {

  public LlsResultsConverter(Context context, SmartsResultListener smartsResultListener,
      ConfigParamsFactory configParamsFactory, DetectionConverter detectionConverter,
      ProfileSampleCache profileSampleCache,
      OcrResultsProcessor ocrResultsProcessor, byte[] unused1) {
    // unused1 is dropped, and null is passed in its place to the superclass.
    super(context, smartsResultListener, configParamsFactory, detectionConverter,
        profileSampleCache, ocrResultsProcessor, null);
  }

  /** Whether the view has extras and the language data is confident enough. */
  private static boolean isReliableCornerResult(SessionConfig sessionConfig) {
    // A missing view config counts as the default instance; a language score of 0.89 fails the
    // check even when extras exist.
    TextViewConfig viewConfig = sessionConfig.viewConfig;
    return (viewConfig == null ? TextViewConfig.DEFAULT_INSTANCE : viewConfig).extras.size() > 0
        && ForeignLanguageUtils.buildLanguageData(sessionConfig).score >= 0.9F;
  }

  @Override
  public final List convert(SessionConfig sessionConfig) {
    ImmutableList.Builder entityList = FixedList.builder();
    ArrayList detectionDataList = new ArrayList<>();
    // A null profile falls back to the default instance, as every nullable message read in this
    // class does.
    if ((sessionConfig.version & 2) != 0) {
      DetectionConverter detectionConverter = this.detectionConverter;
      DetectorOptionsList profile = sessionConfig.profile;
      entityList.addAll(detectionConverter.toEntities(
          this.toBarcodes(profile == null ? DetectorOptionsList.DEFAULT_INSTANCE : profile),
          this.imageWidth, this.imageHeight, this.textLineConverter.getResult(1),
          this.textLineConverter.getResult(3), this.textLineConverter.getResult(2)));
    }

    if ((sessionConfig.version & 0x400) != 0) {
      this.addDetections(sessionConfig, entityList, detectionDataList);
    }

    if ((sessionConfig.version & 8) != 0) {
      this.addSceneClassification(sessionConfig, entityList, false);
    }

    return this.stampAndRecord(sessionConfig, entityList).build();
  }

  /**
   * Add text selection, foreign text, quads.
   */
  @Override
  public final void addDetections(SessionConfig sessionConfig, ImmutableList.Builder entityList,
      List detectionDataList) {
    Marker marker = sessionConfig.policy;
    if (marker == null) {
      marker = Marker.DEFAULT_INSTANCE;
    }
    // Add quad entity if found 4 corners.
    if ((marker.flags & 2) != 0) {
      Transform transform = marker.paint;
      if (transform == null) {
        transform = Transform.DEFAULT_INSTANCE;
      }
      Transform2 transformPoints = transform.transform;

      int sideNum = (transformPoints == null ? Transform2.DEFAULT_INSTANCE : transformPoints).vertices.size();
      // Any other vertex count, including 0, only logs the count and adds no quad.
      if (sideNum == 4) {
        entityList.add(convertDocumentQuad(transform));
      } else {
        SurveyUtils.logInfoFormatted("LLSResultsConverter", "Quad with %d corners detected.", sideNum);
      }
    }

    Shape shape = marker.shape;
    if ((shape == null ? Shape.DEFAULT_INSTANCE : shape).detected && isReliableCornerResult(sessionConfig)) {
      // When hypothesis chunks are returned, this block is skipped and the choice moves to the
      // branch below, so at most one text selection is added per call.
      if (!this.linkSettings.returnHypothesisChunksInTracks) {
        Shape shape2 = marker.shape;
        entityList.add(convertTextSelection(shape2 == null ? Shape.DEFAULT_INSTANCE : shape2));
      }
    }
    LinkOptions linkSettings = this.linkSettings;
    if (linkSettings.returnHypothesisChunksInTracks) {
      PayloadMessage payloadMessage = linkSettings.trackZeroKeywordYbgListPayload;

      // The foreign-text lookup uses the payload of trackZeroKeywordYbgListPayload, or the default
      // instance's payload when none is set.
      DetectedLanguageResult result = ForeignLanguageUtils.getForeignTextResult(sessionConfig,
          (payloadMessage == null ? PayloadMessage.DEFAULT_INSTANCE : payloadMessage).payload,
          ScriptConstants.chineseLikeScripts, ScriptConstants.limitedLanguageScriptConfidence);

      float languageConfidence = result.languageConfidence;
      String language = result.language;
      // A positive confidence adds a foreign-text entity and returns, so no text selection is
      // added.
      if (ForeignLanguageUtils.isPositiveConfidence(languageConfidence)) {
        Hover hover = marker.hover;
        addForeignText(languageConfidence, language, hover == null ? Hover.DEFAULT_INSTANCE : hover, entityList);
        return;
      }
      // Without a language result, fall back to a text selection.
      Shape shape2 = marker.shape;
      if ((shape2 == null ? Shape.DEFAULT_INSTANCE : shape2).detected && isReliableCornerResult(sessionConfig)) {
        Shape shape3 = marker.shape;
        entityList.add(convertTextSelection(shape3 == null ? Shape.DEFAULT_INSTANCE : shape3));
      }
    }
  }
}
