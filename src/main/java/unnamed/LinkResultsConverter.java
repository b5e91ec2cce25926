/*
 * Turns one engine session result (SessionConfig) into a flat list of Entity objects for display.
 * convert tests bit flags on the session and, for each set bit, runs a converter: barcodes,
 * policy-driven results (Wi-Fi entries, document quad, name tokens, text selection, line boxes),
 * foreign text and OCR lines, scene classification, and object detections with an optional
 * best-box pick through pdpBoxSelector. Every converter appends to one shared
 * ImmutableList.Builder, which stampAndRecord then rebuilds with the session timestamp on each
 * entity, reporting latency and, at debug level 3, trace records. imageWidth, imageHeight and
 * pdpBoxSelector are public fields set from outside and read on every convert call; with the
 * default 0 sizes, full-frame shapes are empty and document quads collapse to the origin.
 */
package unnamed;

import com.google.vr.apps.ornament.R;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.Barhopper;
import com.google.android.libraries.lens.smartsapi.SmartsResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Converts engine session results into link result entities. */
public class LinkResultsConverter {

  private static final String TAG = "LinkResultsConverter";

  /**
   * Optional best-box selector; when it is null the PDP shopping step in convert is skipped
   * entirely.
   */
  public PdpBoxSelector pdpBoxSelector;

  /**
   * Frame size in pixels, used to scale normalized document-quad vertices and to build full-frame
   * rectangles for classification, Wi-Fi and text-selection entities.
   */
  public int imageWidth;
  public int imageHeight;
  private final Context context;

  /**
   * Settings snapshot taken once in the constructor; rawOutput, allClassifications and
   * enableLanguage are read from it on each convert.
   */
  public final LinkOptions linkSettings;
  public final OcrResultsProcessor textLineConverter;
  public final DetectionConverter detectionConverter;
  /**
   * Created only when FeatureFlags.latencyEnabled is true at construction; stampAndRecord requires
   * it to be non-null whenever that flag is true at record time, or checkNotNull throws.
   */
  public LatencyTracker latencyTracker;
  private final SmartsResultListener smartsMetricsReporter;
  private final ProfileSampleCache traceRecorder;

  /**
   * Stores the collaborators and reads the settings from the factory once, so later changes to the
   * factory's config are not seen here.
   */
  public LinkResultsConverter(
      Context context,
      SmartsResultListener smartsMetricsReporter,
      LinkOptionsFactory linkSettings,
      DetectionConverter detectionConverter,
      ProfileSampleCache traceRecorder,
      OcrResultsProcessor textLineConverter,
      byte[] unused) {
    this.context = context;
    this.linkSettings = linkSettings.getConfig();
    this.textLineConverter = textLineConverter;
    this.detectionConverter = detectionConverter;
    // The latency histogram has 3 buckets over the range 0 to 1000; the bucket edges come from
    // HistogramBounds.computeBounds.
    if (FeatureFlags.latencyEnabled) {
      HistogramDomain domainSettings = new HistogramDomain();
      domainSettings.bucketCount = 3;
      domainSettings.minValue = 0.0;
      domainSettings.maxValue = 1000.0;
      HistogramDomain histogramDomain = new HistogramDomain(domainSettings);
      BucketBoundaries bucketBoundaries =
          new BucketBoundaries(histogramDomain, HistogramBounds.computeBounds(histogramDomain));
      this.latencyTracker = new LatencyTracker(bucketBoundaries);
    }
    this.smartsMetricsReporter = smartsMetricsReporter;
    this.traceRecorder = traceRecorder;
  }

  /**
   * Builds one entity from an object detection, or returns null when the non-raw class filter
   * drops it, so callers must skip null. It throws IllegalArgumentException when flag bit 2 is
   * clear or when there is no class annotation.
   */
  static final Entity convertDetection(Detection detection, boolean isRawOutputMode) {
    Preconditions.checkArgument((detection.flags & 2) != 0, "Bounding box is not set");
    Preconditions.checkArgument(detection.points.size() > 0, "Class is missing");

    // Only the first annotation is used as the detection's class; any further annotations are
    // ignored.
    Annotation2 category = (Annotation2) detection.points.get(0);
    BoundingBox bb = detection.source;
    if (bb == null) {
      bb = BoundingBox.DEFAULT_INSTANCE;
    }

    // Clamps the weight into [0, 1]: a weight of 1.3 becomes 1.0 and -0.2 becomes 0.0.
    float score = Math.min(Math.max(category.weight, 0.0f), 1.0f);

    int left = bb.left;
    int top = bb.top;
    // The box's right and bottom fields are added to left and top, so they act as width and
    // height: left 10, top 20, right 30, bottom 40 gives RectF(10, 20, 40, 60).
    RectF bounds = new RectF(left, top, left + bb.right, top + bb.bottom);

    EntityBuilder builder = Entity.newBuilder();
    builder.score = score;
    builder.setEngineType(LinkEngineType.NONE);
    builder.setShapes(ImmutableList.of(new Polygon(bounds)));

    // Raw mode keeps the whole detection on the entity and never filters; the other branch drops
    // classes whose subtitle is in EMPTY_SYNONYMS and types every remaining one as APPAREL.
    if (isRawOutputMode) {
      builder.detection = Optional.fromNullable(detection);
      builder.setType(EntityType.RAW_OBJECT_DETECTION);
      builder.setText(EntityText.of(category.title));
    } else {
      if (LinkConstants.EMPTY_SYNONYMS.contains(category.subtitle)) {
        return null;
      }

      EntityType type = EntityType.APPAREL;
      String text = category.title;

      builder.setType(type);
      builder.setText(EntityText.of(text));

      LinkLogger.logDebugFormatted(
          "LinkResultsConverter",
          "Detected class [%s], display [%s], type [%s], score [%.4f] at %s",
          category.subtitle,
          text,
          type,
          score,
          bounds);
    }

    return builder.build();
  }

  /**
   * Rebuilds Barhopper Barcode objects from detector options: each option's name is parsed as the
   * raw value, and its size entries become the corner points, in order.
   */
  static final Barcode[] toBarcodes(DetectorOptionsList options) {
    List<Barcode> formats = new ArrayList<>();
    for (DetectorOptions option : (Iterable<DetectorOptions>) options.options) {
      // A format value of 0 is treated as 1. The format bit is 1 << (value - 2), so value 3 gives
      // 2 and value 4 gives 4; for value 1 Java masks the shift count -1 to 31, giving 0x80000000.
      int valueFormat = StatsReader.toProtoEnum(option.threshold);
      if (valueFormat == 0) {
        valueFormat = 1;
      }
      String value = option.name;
      Barcode barcode = Barhopper.parseRawValue(value, 1 << (valueFormat - 2));
      List<Point> cornerPoints = new ArrayList<>();
      for (SizeInfo sizeInfo : (Iterable<SizeInfo>) option.sizes) {
        // Each corner point takes columns as x and channels as y.
        cornerPoints.add(new Point(sizeInfo.columns, sizeInfo.channels));
      }
      barcode.cornerPoints = cornerPoints.toArray(new Point[cornerPoints.size()]);
      formats.add(barcode);
    }
    return formats.toArray(new Barcode[formats.size()]);
  }

  /**
   * Parses serialized bytes as a RotatedBox with the protobuf-lite schema; any parse failure is
   * logged and turned into Absent, so callers only need to test isPresent. A RuntimeException
   * without an InvalidProtocolBufferException cause still propagates.
   */
  private static Optional parseBoundingBox(ByteString blob) {
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      GeneratedMessageLite defaultBox = RotatedBox.DEFAULT_INSTANCE;
      CodedInputStream input = blob.newCodedInput();
      GeneratedMessageLite message = (GeneratedMessageLite) defaultBox.K(4);
      try {
        Schema schema = Protobuf.INSTANCE.schemaFor(message);
        schema.mergeFrom(message, CodedInputStreamReader.forCodedInput(input), registry);
        schema.makeImmutable(message);
      } catch (InvalidProtocolBufferException e) {
        // Every failure kind is normalized to InvalidProtocolBufferException so the single outer
        // catch can map it to Absent.
        throw e.wasThrownFromInputStream ? new InvalidProtocolBufferException(e) : e;
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException();
      } catch (IOException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw new InvalidProtocolBufferException(e);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
      // Throws when parsing stopped on a tag other than end of input, which rejects bytes that do
      // not end at a clean message boundary.
      input.checkLastTagWas(0);
      // Rejects a message whose required fields are not set, which the outer catch also turns into
      // Absent.
      GeneratedMessageLite.checkMessageInitialized(message);
      return Optional.fromNullable((RotatedBox) message);
    } catch (InvalidProtocolBufferException e) {
      LinkLogger.logWarnFormatted(TAG, "Cannot parse bounding box from serialized BoundingBox.");
      return Absent.INSTANCE;
    }
  }

  /**
   * Builds a DOCUMENT_SCANNING entity from a four-vertex quad whose vertices are fractions of the
   * frame; the score is the transform's alpha, and the transform itself is kept on the entity.
   */
  final Entity convertDocumentQuad(Transform transform) {
    EntityText entityText = EntityText.of(context.getResources().getString(R.string.link_label_document_quad));

    Transform2 quadShape = transform.transform;
    List vertices = (quadShape == null ? Transform2.DEFAULT_INSTANCE : quadShape).vertices;
    // addDetections checks the vertex count before calling, so this precondition only fires for
    // other callers; it throws IllegalArgumentException.
    Preconditions.checkArgument(
        vertices.size() == 4,
        "Document Quad does not have four vertices.");

    // Scales each normalized vertex to pixels: on a 640x480 frame, vertex (0.25, 0.5) becomes
    // (160, 240). The vertex order is kept as given.
    Polygon quad =
        new Polygon(
            ((Vertex) vertices.get(0)).x * imageWidth,
            ((Vertex) vertices.get(0)).y * imageHeight,
            ((Vertex) vertices.get(1)).x * imageWidth,
            ((Vertex) vertices.get(1)).y * imageHeight,
            ((Vertex) vertices.get(2)).x * imageWidth,
            ((Vertex) vertices.get(2)).y * imageHeight,
            ((Vertex) vertices.get(3)).x * imageWidth,
            ((Vertex) vertices.get(3)).y * imageHeight);

    EntityBuilder builder = Entity.newBuilder();
    builder.score = transform.alpha;
    builder.setText(entityText);
    builder.setType(EntityType.DOCUMENT_SCANNING);
    builder.setEngineType(LinkEngineType.NONE);
    builder.setShapes(ImmutableList.of(quad));
    builder.transform = Optional.fromNullable(transform);
    return builder.build();
  }

  /**
   * Builds a TEXT_SELECTION entity whose shape defaults to the whole frame; the score comes from
   * the shape's rotation field.
   */
  final Entity convertTextSelection(Shape shape) {
    Polygon polygon = new Polygon(new RectF(0, 0, imageWidth, imageHeight));

    // The full-frame polygon is replaced only when flag bit 4 is set, the bytes parse, and the
    // parsed rotation is not NaN; otherwise the default stays.
    if ((shape.flags & 4) != 0) {
      Optional boundingBox = parseBoundingBox(shape.easing);
      if (boundingBox.isPresent() && !Float.isNaN(((RotatedBox) boundingBox.get()).rotation)) {
        polygon = LinkResultsConverter.toBox((RotatedBox) boundingBox.get()).build();
      }
    }

    ContactRawValues values = new ContactRawValues();
    values.setPoints(ImmutableList.of(polygon));

    EntityBuilder builder = Entity.newBuilder();
    builder.score = shape.rotation;
    builder.setText(EntityText.of(context.getResources().getString(R.string.link_label_text_selection)));
    builder.setType(EntityType.TEXT_SELECTION);
    builder.setEngineType(LinkEngineType.PHOTO_OCR);
    builder.setShapes(ImmutableList.of(values.build()));
    return builder.build();
  }

  /**
   * Rebuilds the entities with the session timestamp, reports latency for each, and at debug level
   * 3 records a snapshot and traces. The incoming builder is only read through build, and a new
   * builder is returned, which convert then builds again.
   */
  final ImmutableList.Builder<Entity> stampAndRecord(
      SessionConfig sessionConfig, ImmutableList.Builder<Entity> smartsResults) {
    ImmutableList<Entity> entities = smartsResults.build();
    ImmutableList.Builder<Entity> entitiesWithTimestamps = ImmutableList.builder();
    // Both branches replace the timestamp, so any timestamp already on the entity is overwritten
    // with the session's; 1,500,000 microseconds becomes 1,500,000,000 nanoseconds.
    for (Entity entity : entities) {
      if (!entity.getTimestamp().isPresent()) {
        EntityBuilder builder = entity.toBuilder();
        builder.setTimestamp(
            CoreUtils.createRotation(
                Optional.fromNullable(TimeUnit.MICROSECONDS.toNanos(sessionConfig.timestamp))));
        entitiesWithTimestamps.add(builder.build());
      } else {
        EntityBuilder builder = entity.toBuilder();
        builder.setTimestamp(
            CoreUtils.createRotation(
                Optional.fromNullable(TimeUnit.MICROSECONDS.toNanos(sessionConfig.timestamp))));
        entitiesWithTimestamps.add(builder.build());
      }
    }
    ImmutableList<Entity> result = entitiesWithTimestamps.build();
    // TimeUnit.convert truncates, so 1,500,000 microseconds gives 1500 ms and anything under 1000
    // microseconds gives 0, which skips the metrics below.
    double pipelineCreationTimestamp =
        (double) TimeUnit.MILLISECONDS.convert(sessionConfig.timestamp, TimeUnit.MICROSECONDS);
    // Note we only emit latency measurement if timestamp is valid
    if (pipelineCreationTimestamp != 0.0 && !result.isEmpty()) {
      // Latency is elapsedRealtime minus the session time in milliseconds: a clock reading of 2000
      // ms and a session time of 1500 ms give 500 ms.
      double timestampNow = SystemClock.elapsedRealtime();
      double latencyMillis = timestampNow - pipelineCreationTimestamp;
      for (Entity entity : result) {
        SmartsResult.SmartsEngineType engineType;
        // The mapping follows the declaration position of LinkEngineType, so reordering that enum
        // changes which engine is reported; any ordinal past 2 reports NONE.
        switch (entity.getEngineType().ordinal()) {
          case 0:
            engineType = SmartsResult.SmartsEngineType.PHOTO_OCR;
            break;
          case 1:
            engineType = SmartsResult.SmartsEngineType.BARHOPPER;
            break;
          case 2:
            engineType = SmartsResult.SmartsEngineType.PHILEASSTORM;
            break;
          default:
            engineType = SmartsResult.SmartsEngineType.NONE;
            break;
        }
        // One report goes out per entity, all carrying the same latency value.
        smartsMetricsReporter.onSmartsResult(engineType, entity.getType(), latencyMillis);
      }

      if (FeatureFlags.latencyEnabled) {
        LatencyTracker tracker = this.latencyTracker;
        Preconditions.checkNotNull(tracker);
        tracker.record(latencyMillis);
      }
    }
    // At debug level 3, the serialized session is stored under its nanosecond timestamp while
    // snapshotLock is held, so a repeated timestamp overwrites the earlier snapshot in the
    // HashMap.
    if (ProfileSampleCache.getDebugLevel() == 3) {
      long snapshotTimestamp = TimeUnit.MICROSECONDS.toNanos(sessionConfig.timestamp);
      // The cast throws ClassCastException if the injected cache is not a TraceRecorder.
      TraceRecorder recorder = (TraceRecorder) this.traceRecorder;
      synchronized (recorder.snapshotLock) {
        ((HashMap) recorder.snapshots).put(snapshotTimestamp, sessionConfig.toByteString());
      }
      List<EntityTrace> traces = new ArrayList<>();
      for (Entity entity : result) {
        GeneratedMessageLite.Builder traceBuilder = EntityTrace.DEFAULT_INSTANCE.createBuilder();
        String type = entity.getType().name();
        // Builder instances are copied before mutation once built, so a message already handed out
        // is never changed.
        if (traceBuilder.isBuilt) {
          traceBuilder.copyOnWriteInternal();
          traceBuilder.isBuilt = false;
        }
        EntityTrace trace = (EntityTrace) traceBuilder.instance;
        // getClass acts as a null check: a null type name throws NullPointerException here rather
        // than later.
        type.getClass();
        trace.type = type;
        String text = entity.getText().getValue();
        if (traceBuilder.isBuilt) {
          traceBuilder.copyOnWriteInternal();
          traceBuilder.isBuilt = false;
        }
        ((EntityTrace) traceBuilder.instance).text = text;
        traces.add((EntityTrace) traceBuilder.build());
      }
      // Traces for the whole batch are added together under entityTraceLock, keyed by the same
      // timestamp as the snapshot.
      synchronized (recorder.entityTraceLock) {
        TraceRecorder.addEntityTrace(traces, snapshotTimestamp, (HashMap) recorder.entityTraces);
      }
    }
    return entitiesWithTimestamps;
  }

  /** Converts {@link SessionConfig} into {@link Entity} results and returns result list. */
  public List<Entity> convert(SessionConfig sessionConfig) {
    // tokens collects person-name entities from addDetections; they reach the output only through
    // textLineConverter.process in the 0x80 block.
    ImmutableList.Builder<Entity> smartsResults = ImmutableList.builder();
    List<Entity> tokens = new ArrayList<>();
    LinkOptions options = linkSettings;

    // Bit 2 turns on barcode conversion, and a missing profile falls back to the default (empty)
    // option list.
    if ((sessionConfig.flags & 2) != 0) {
      DetectorOptionsList profile = sessionConfig.profile;
      smartsResults.addAll(
          detectionConverter.convertBarcodes(
              toBarcodes(profile == null ? DetectorOptionsList.DEFAULT_INSTANCE : profile),
              imageWidth,
              imageHeight,
              textLineConverter.getResult(1),
              textLineConverter.getResult(3),
              textLineConverter.getResult(2)));
    }

    // Bit 0x400 runs the policy-driven converters; this must run before the 0x80 block, because
    // that block passes the tokens filled here to the OCR processor.
    if ((sessionConfig.flags & 0x400) != 0) {
      addDetections(sessionConfig, smartsResults, tokens);
    }

    if ((sessionConfig.flags & 0x80) != 0) {

      // Language detection runs only when enabled in settings, and a foreign-text entity is added
      // only for a positive confidence.
      if (options.enableLanguage) {
        LanguageConfig languageConfig = options.languageConfig;
        DetectedLanguageResult detectedLanguageResult =
            ForeignLanguageUtils.getForeignTextResult(
                sessionConfig,
                (languageConfig == null ? LanguageConfig.DEFAULT_INSTANCE : languageConfig).payload,
                LinkConstants.chineseLikeScripts,
                LinkConstants.limitedLanguageScriptConfidence);
        float foreignTextConfidence = detectedLanguageResult.languageConfidence;
        String normalizedLanguageCode = detectedLanguageResult.language;
        if (ForeignLanguageUtils.isPositiveConfidence(foreignTextConfidence)) {
          Marker policy = sessionConfig.policy;
          Hover hover = (policy == null ? Marker.DEFAULT_INSTANCE : policy).hover;
          addForeignText(
              foreignTextConfidence,
              normalizedLanguageCode,
              hover == null ? Hover.DEFAULT_INSTANCE : hover,
              smartsResults);
        }
      }

      // Only logs how many entries the locale's extras list holds; a missing locale counts as the
      // default instance.
      ViewConfig2 locale = sessionConfig.locale;
      LinkLogger.logDebugFormatted(
          TAG, "%d lines found", (locale == null ? ViewConfig2.DEFAULT_INSTANCE : locale).extras.size());
      smartsResults.addAll(textLineConverter.process(sessionConfig, tokens));
    }

    // Bit 8 adds scene classification, using raw output mode from settings.
    if ((sessionConfig.flags & 8) != 0) {
      addSceneClassification(
          sessionConfig, smartsResults, linkSettings.rawOutput);
    }

    // Bit 4 converts every object detection; entities filtered to null are dropped, and a
    // detection with no box flag or no class throws out of convert.
    if ((sessionConfig.flags & 4) != 0) {
      DetectionList device = sessionConfig.device;
      List detections = (device == null ? DetectionList.DEFAULT_INSTANCE : device).entries;
      for (Detection detection : (List<Detection>) detections) {
        Entity object = convertDetection(detection, linkSettings.rawOutput);
        if (object != null) {
          smartsResults.add(object);
        }
      }

      Marker policy = sessionConfig.policy;
      if (policy == null) {
        policy = Marker.DEFAULT_INSTANCE;
      }
      // The PDP step needs a selector, policy bit 0x40, and a corner radius above 0.0001; the same
      // radius is later stored as the entity's ratio.
      if (pdpBoxSelector != null && (policy.flags & 0x40) != 0) {
        Corner corner = policy.corner;
        if ((corner == null ? Corner.DEFAULT_INSTANCE : corner).radius > 0.0001) {
          PdpBoxSelector selector = pdpBoxSelector;
          Optional bestDetectionMaybe;
          if (selector.hasInvalidDimensions) {
            LinkLogger.logWarnFormatted("LinkPdpBoxSelector", "Input image dimensions must be greater than 0.");
            bestDetectionMaybe = Absent.INSTANCE;
          } else if (detections.isEmpty()) {
            LinkLogger.logWarnFormatted("LinkPdpBoxSelector", "Input detections list is empty.");
            bestDetectionMaybe = Absent.INSTANCE;
          } else if (detections.size() == 1) {
            LinkLogger.logDebugFormatted("LinkPdpBoxSelector", "Only a single detection found.");
            Detection onlyDetection = (Detection) detections.get(0);
            if (onlyDetection == null) {
              LinkLogger.logWarnFormatted("LinkPdpBoxSelector", "detection is null.");
              bestDetectionMaybe = Absent.INSTANCE;
            } else {
              LinkLogger.logDebugFormatted("LinkPdpBoxSelector", "bestDetection = %s", onlyDetection);
              bestDetectionMaybe = Optional.of(onlyDetection);
            }
          } else {
            // Pick the detection whose box covers the highest summed score in the score table.
            double bestScore = -9.223372036854776E18;
            Detection bestDetection = null;
            for (Detection candidate : (List<Detection>) detections) {
              if (candidate != null) {
                double candidateScore;
                // Candidates without the box flag, or scored while the selector's dimensions are
                // invalid, get score 0 and can still be picked if nothing scores higher.
                if (!selector.hasInvalidDimensions && (candidate.flags & 2) != 0) {
                  BoundingBox box = candidate.source;
                  if (box == null) {
                    box = BoundingBox.DEFAULT_INSTANCE;
                  }
                  LinkLogger.logDebugFormatted("LinkPdpBoxSelector", "detection bounding box: %s", box);
                  int boxLeft = box.left;
                  int boxTop = box.top;
                  // The box must lie inside the selector's image: with width 100, left 80 and box
                  // width 30 give a right edge of 110, so the box scores 0.
                  if (boxLeft >= 0
                      && boxLeft <= selector.imageWidth
                      && boxTop >= 0
                      && boxTop <= selector.imageHeight
                      && box.right + boxLeft <= selector.imageWidth
                      && box.bottom + boxTop <= selector.imageHeight) {
                    QuadrantMapper mapper = selector.quadrantMapper;
                    Optional mappedBoxes;
                    if (box == null) {
                      LinkLogger.logWarnFormatted("LinkPdpBoxSelector", "Input box is null.");
                      mappedBoxes = Absent.INSTANCE;
                    } else {
                      // The bottom-right corner is the top-left plus the box's width and height,
                      // which are held in its right and bottom fields.
                      Point topLeft = new Point(boxLeft, boxTop);
                      Point bottomRight = new Point(topLeft.x + box.right, topLeft.y + box.bottom);
                      int topLeftQuadrant = mapper.quadrantOf(topLeft);
                      int bottomRightQuadrant = mapper.quadrantOf(bottomRight);
                      LinkLogger.logDebugFormatted(
                          "LinkPdpBoxSelector",
                          "Mapping box in quadrants: (x0, y0) = %s, (x1, y1) = %s",
                          LinkLogger.formatArg(topLeftQuadrant),
                          LinkLogger.formatArg(bottomRightQuadrant));
                      // Split the box into parts that are each mirrored into the first quadrant.
                      List<Rect> rects;
                      // Splits the box at the center lines by which quadrants its two corners fall
                      // in; parts outside quadrant 1 are mirrored into it. From the splits,
                      // quadrant 2 lies across centerX, 3 across centerY and 4 diagonally.
                      if (topLeftQuadrant == 1) {
                        if (bottomRightQuadrant == 1) {
                          rects = new ArrayList<>(1);
                          rects.add(new Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y));
                        } else if (bottomRightQuadrant == 2) {
                          rects = new ArrayList<>(2);
                          rects.add(new Rect(topLeft.x, topLeft.y, mapper.centerX, bottomRight.y));
                          Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                          rects.add(new Rect(mappedBottomRight.x, topLeft.y, mapper.centerX, bottomRight.y));
                        } else if (bottomRightQuadrant == 3) {
                          rects = new ArrayList<>(2);
                          rects.add(new Rect(topLeft.x, topLeft.y, bottomRight.x, mapper.centerY));
                          Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                          rects.add(new Rect(topLeft.x, mappedBottomRight.y, bottomRight.x, mapper.centerY));
                        } else {
                          // Spanning all four quadrants gives four parts, each ending at the
                          // center point, and all parts use the mirrored bottom-right.
                          rects = new ArrayList<>(4);
                          rects.add(new Rect(topLeft.x, topLeft.y, mapper.centerX, mapper.centerY));
                          Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                          rects.add(new Rect(mappedBottomRight.x, topLeft.y, mapper.centerX, mapper.centerY));
                          rects.add(new Rect(topLeft.x, mappedBottomRight.y, mapper.centerX, mapper.centerY));
                          rects.add(
                              new Rect(mappedBottomRight.x, mappedBottomRight.y, mapper.centerX, mapper.centerY));
                        }
                      } else if (topLeftQuadrant == 2) {
                        if (bottomRightQuadrant == 2) {
                          rects = new ArrayList<>(1);
                          Point mappedTopLeft = mapper.mapToFirstQuadrant(topLeft);
                          Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                          LinkLogger.logDebugFormatted(
                              "LinkPdpBoxSelector", "Mapped point tLMapped = %s", mappedTopLeft.toString());
                          LinkLogger.logDebugFormatted(
                              "LinkPdpBoxSelector", "Mapped point bRMapped = %s", mappedBottomRight.toString());
                          // Mirroring flips the x order, so the mirrored bottom-right x becomes
                          // the left edge and the mirrored top-left x becomes the right edge.
                          rects.add(
                              new Rect(mappedBottomRight.x, mappedTopLeft.y, mappedTopLeft.x, mappedBottomRight.y));
                        } else if (bottomRightQuadrant == 4) {
                          rects = new ArrayList<>(2);
                          Point mappedTopLeft = mapper.mapToFirstQuadrant(topLeft);
                          Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                          rects.add(new Rect(mappedBottomRight.x, mappedTopLeft.y, mappedTopLeft.x, mapper.centerY));
                          rects.add(
                              new Rect(mappedBottomRight.x, mappedBottomRight.y, mappedTopLeft.x, mapper.centerY));
                        } else {
                          // A top-left in quadrant 2 with the bottom-right in any quadrant other
                          // than 2 or 4 cannot be mapped; it yields null, which scores 0.
                          rects = null;
                        }
                      } else if (topLeftQuadrant == 3) {
                        if (bottomRightQuadrant == 3) {
                          rects = new ArrayList<>(1);
                          Point mappedTopLeft = mapper.mapToFirstQuadrant(topLeft);
                          Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                          // Mirroring flips the y order here, so the mirrored bottom-right y
                          // becomes the top edge.
                          rects.add(
                              new Rect(mappedTopLeft.x, mappedBottomRight.y, mappedBottomRight.x, mappedTopLeft.y));
                        } else if (bottomRightQuadrant == 4) {
                          rects = new ArrayList<>(2);
                          Point mappedTopLeft = mapper.mapToFirstQuadrant(topLeft);
                          Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                          rects.add(new Rect(mappedTopLeft.x, mappedBottomRight.y, mapper.centerX, mappedTopLeft.y));
                          rects.add(
                              new Rect(mappedBottomRight.x, mappedBottomRight.y, mapper.centerX, mappedTopLeft.y));
                        } else {
                          rects = null;
                        }
                      } else {
                        // Covers a top-left in quadrant 4 or any other quadrant value; both
                        // corners are mirrored, and their order is swapped on both axes.
                        rects = new ArrayList<>(1);
                        Point mappedTopLeft = mapper.mapToFirstQuadrant(topLeft);
                        Point mappedBottomRight = mapper.mapToFirstQuadrant(bottomRight);
                        rects.add(
                            new Rect(mappedBottomRight.x, mappedBottomRight.y, mappedTopLeft.x, mappedTopLeft.y));
                      }
                      if (rects == null) {
                        LinkLogger.logWarnFormatted("LinkPdpBoxSelector", "Mapping to quadrant 1 unsuccessful.");
                        mappedBoxes = Absent.INSTANCE;
                      } else {
                        // Each Rect becomes a BoundingBox holding left, top, width and height,
                        // with presence bits 1, 2, 4 and 8 set one per field.
                        List<BoundingBox> mapped = new ArrayList<>();
                        if (!rects.isEmpty()) {
                          for (Rect rect : rects) {
                            GeneratedMessageLite.Builder boxBuilder = BoundingBox.DEFAULT_INSTANCE.createBuilder();
                            int rectLeft = rect.left;
                            if (boxBuilder.isBuilt) {
                              boxBuilder.copyOnWriteInternal();
                              boxBuilder.isBuilt = false;
                            }
                            BoundingBox leftBox = (BoundingBox) boxBuilder.instance;
                            leftBox.flags |= 1;
                            leftBox.left = rectLeft;
                            int rectTop = rect.top;
                            if (boxBuilder.isBuilt) {
                              boxBuilder.copyOnWriteInternal();
                              boxBuilder.isBuilt = false;
                            }
                            BoundingBox topBox = (BoundingBox) boxBuilder.instance;
                            topBox.flags |= 2;
                            topBox.top = rectTop;
                            int rectWidth = rect.width();
                            if (boxBuilder.isBuilt) {
                              boxBuilder.copyOnWriteInternal();
                              boxBuilder.isBuilt = false;
                            }
                            BoundingBox widthBox = (BoundingBox) boxBuilder.instance;
                            widthBox.flags |= 4;
                            widthBox.right = rectWidth;
                            int rectHeight = rect.height();
                            if (boxBuilder.isBuilt) {
                              boxBuilder.copyOnWriteInternal();
                              boxBuilder.isBuilt = false;
                            }
                            BoundingBox heightBox = (BoundingBox) boxBuilder.instance;
                            heightBox.flags |= 8;
                            heightBox.bottom = rectHeight;
                            mapped.add((BoundingBox) boxBuilder.build());
                          }
                        }
                        mappedBoxes = Optional.of(mapped);
                      }
                    }
                    if (!mappedBoxes.isPresent()) {
                      LinkLogger.logWarnFormatted(
                          "LinkPdpBoxSelector",
                          "Could not generate mapping to quadrant one. Returning score of 0.");
                      candidateScore = 0.0;
                    } else {
                      double totalScore = 0.0;
                      for (BoundingBox mappedBox : (List<BoundingBox>) mappedBoxes.get()) {
                        LinkLogger.logDebugFormatted("LinkPdpBoxSelector", "Mapped bounding box: %s", mappedBox);
                        int mappedLeft = mappedBox.left;
                        double width = selector.imageWidth;
                        // Normalizes each mapped part by the selector's image size: left 160 and
                        // width 160 on a 640-wide image give x0 0.25 and x1 0.5.
                        double normalizedX0 = (double) mappedLeft / width;
                        int mappedTop = mappedBox.top;
                        double height = selector.imageHeight;
                        double normalizedY0 = (double) mappedTop / height;
                        double normalizedX1 = (double) (mappedLeft + mappedBox.right) / width;
                        double normalizedY1 = (double) (mappedTop + mappedBox.bottom) / height;
                        LinkLogger.logDebugFormatted(
                            "LinkPdpBoxSelector",
                            "detection normalized box: (%f, %f), (%f, %f)",
                            normalizedX0,
                            normalizedY0,
                            normalizedX1,
                            normalizedY1);
                        // Low corners round down and high corners round up, so the index range
                        // covers the whole part: 0.25 and 0.5 give x indices 48 and 96.
                        int x0Index = (int) Math.floor(normalizedX0 * 192.0);
                        int y0Index = (int) Math.floor(normalizedY0 * 192.0);
                        int x1Index = (int) Math.ceil(normalizedX1 * 192.0);
                        int y1Index = (int) Math.ceil(normalizedY1 * 192.0);
                        LinkLogger.logDebugFormatted(
                            "LinkPdpBoxSelector",
                            "box indexes: (%d, %d), (%d, %d)",
                            x0Index,
                            y0Index,
                            x1Index,
                            y1Index);
                        double boxScore;
                        // Any index that fails isValidIndex makes that part score 0, while the
                        // other parts still count.
                        if (PdpBoxSelector.isValidIndex(x0Index)
                            && PdpBoxSelector.isValidIndex(y0Index)
                            && PdpBoxSelector.isValidIndex(x1Index)
                            && PdpBoxSelector.isValidIndex(y1Index)) {
                          // Area sum from the integral score table.
                          double[] scores = PdpBoxSelector.integralScores;
                          // Inclusion-exclusion on a summed-area table: S(x1,y1) - S(x0,y1) -
                          // S(x1,y0) + S(x0,y0) gives the sum over the part in constant time.
                          boxScore =
                              scores[PdpBoxSelector.flatIndex(x1Index, y1Index)]
                                  - scores[PdpBoxSelector.flatIndex(x0Index, y1Index)]
                                  - scores[PdpBoxSelector.flatIndex(x1Index, y0Index)]
                                  + scores[PdpBoxSelector.flatIndex(x0Index, y0Index)];
                        } else {
                          LinkLogger.logWarnFormatted(
                              "LinkPdpBoxSelector",
                              "Normalized bounding box indices not in range [0, %d].",
                              192);
                          boxScore = 0.0;
                        }
                        totalScore += boxScore;
                      }
                      LinkLogger.logDebugFormatted("LinkPdpBoxSelector", "score = %f", totalScore);
                      // The total over all parts is clamped at 0, so a negative sum ties with
                      // boxes that scored 0.
                      candidateScore = Math.max(0.0, totalScore);
                    }
                  } else {
                    LinkLogger.logWarnFormatted(
                        "LinkPdpBoxSelector", "Box is out of image range. Returning score of 0.");
                    candidateScore = 0.0;
                  }
                } else {
                  LinkLogger.logWarnFormatted(
                      "LinkPdpBoxSelector", "Detection has no bounding box. Returning score of 0.");
                  candidateScore = 0.0;
                }
                // The strict comparison keeps the earliest candidate on ties.
                if (candidateScore > bestScore) {
                  bestScore = candidateScore;
                  bestDetection = candidate;
                }
              }
            }
            // bestDetection stays null only when every entry in the list is null.
            if (bestDetection == null) {
              LinkLogger.logWarnFormatted("LinkPdpBoxSelector", "bestDetection is null.");
              bestDetectionMaybe = Absent.INSTANCE;
            } else {
              LinkLogger.logDebugFormatted("LinkPdpBoxSelector", "bestDetection = %s", bestDetection);
              bestDetectionMaybe = Optional.of(bestDetection);
            }
          }
          if (bestDetectionMaybe.isPresent()) {
            // The best detection is converted with the same filter as above, so a filtered class
            // produces no PDP entity.
            Entity shoppingEntity =
                convertDetection((Detection) bestDetectionMaybe.get(), linkSettings.rawOutput);
            if (shoppingEntity != null) {
              // The class subtitle becomes the ratio label and the title becomes the entity text.
              String ratioLabel =
                  ((Annotation2) ((Detection) bestDetectionMaybe.get()).points.get(0)).subtitle;
              String shoppingName =
                  ((Annotation2) ((Detection) bestDetectionMaybe.get()).points.get(0)).title;
              Corner ratioCorner = policy.corner;
              float ratio = (ratioCorner == null ? Corner.DEFAULT_INSTANCE : ratioCorner).radius;
              EntityBuilder builder = Entity.newBuilder();
              EntityImpl shoppingValue = (EntityImpl) shoppingEntity;
              builder.score = shoppingValue.score;
              builder.setType(EntityType.PDP_SHOPPING);
              // Reuses the shapes and score of the converted entity; the cast requires
              // Entity.newBuilder to build EntityImpl instances.
              builder.setShapes(shoppingValue.shapes);
              builder.setEngineType(LinkEngineType.NONE);
              builder.setText(EntityText.of(shoppingName));
              GeneratedMessageLite.Builder ratioBuilder = Ratio.DEFAULT_INSTANCE.createBuilder();
              if (ratioBuilder.isBuilt) {
                ratioBuilder.copyOnWriteInternal();
                ratioBuilder.isBuilt = false;
              }
              Ratio ratioMessage = (Ratio) ratioBuilder.instance;
              ratioMessage.ratio = ratio;
              // getClass makes a null subtitle throw NullPointerException before it is stored.
              ratioLabel.getClass();
              ratioMessage.label = ratioLabel;
              builder.ratio = Optional.fromNullable((Ratio) ratioBuilder.build());
              // This PDP entity is added alongside the regular entity already produced for the
              // same detection in the loop above, so that detection yields two entities.
              smartsResults.add(builder.build());
              Corner loggedCorner = policy.corner;
              LinkLogger.logDebugFormatted(
                  TAG,
                  "pdp shopping info: class [%s], pdp score [%f]",
                  ratioLabel,
                  (loggedCorner == null ? Corner.DEFAULT_INSTANCE : loggedCorner).radius);
            }
          }
        }
      }
    }

    // Stamping happens last so that every entity added above, including the PDP one, gets the
    // session timestamp and a latency report.
    return stampAndRecord(sessionConfig, smartsResults).build();
  }

  /**
   * Adds a FOREIGN_TEXT entity only when the confidence and hover pass the validity check and the
   * hover's serialized box parses into a valid box; otherwise it adds nothing.
   */
  final void addForeignText(
      float confidence,
      String normalizedLanguageCode,
      Hover hover,
      ImmutableList.Builder<Entity> smartsResults) {
    if (!ForeignLanguageUtils.isValidLanguageDetectionResult(confidence, hover)) {
      return;
    }
    Optional box = parseBoundingBox(hover.easing);
    if (!ForeignLanguageUtils.isBoundingBoxValid(box)) {
      return;
    }
    Polygon polygon = toBox((RotatedBox) box.get()).build();
    ContactRawValues rawValues = new ContactRawValues();
    rawValues.setPoints(ImmutableList.of(polygon));
    EntityBuilder builder = Entity.newBuilder();
    builder.score = confidence;
    // The language code is kept on the entity so consumers can read it apart from the display
    // label.
    builder.foreignText = Optional.fromNullable(normalizedLanguageCode);
    builder.setText(EntityText.of(context.getResources().getString(R.string.link_label_foreign_text)));
    builder.setType(EntityType.FOREIGN_TEXT);
    builder.setEngineType(LinkEngineType.NONE);
    builder.setShapes(ImmutableList.of(rawValues.build()));
    smartsResults.add(builder.build());
  }

  /**
   * Builds one classification entity covering the whole frame from the session's classification
   * items, and adds nothing when there are none.
   */
  final void addSceneClassification(
      SessionConfig sessionConfig,
      ImmutableList.Builder<Entity> smartsResults,
      boolean rawOutputMode) {
    Classifications classifications = sessionConfig.owner;
    List captions =
        CollectionHelpers.transform(
            (classifications == null ? Classifications.DEFAULT_INSTANCE : classifications).items,
            ClassificationFunctions.TO_CATEGORY);
    WrappedList owner = new WrappedList(captions);
    new ArrayList<>();
    if (!CollectionHelpers.isEmpty(owner)) {
      // The first category of the classifier's result supplies the entity's score and text, and
      // whatever order the classifier returns is kept.
      List ownerCategories =
          Classifier.INSTANCE.withTransform(ClassificationFunctions.CATEGORY_LABEL).classify(owner);
      Annotation2 classCategory = (Annotation2) ownerCategories.get(0);

      // Unless allClassifications is set, only that first category is kept, so the titles, labels
      // and raw captions below hold one item.
      if (!linkSettings.allClassifications) {
        LinkLogger.logDebugFormatted(TAG, "classification: %s confidence: %f",
            classCategory.title,
            classCategory.weight);
        ownerCategories = ImmutableList.of(classCategory);
      }

      EntityBuilder builder = Entity.newBuilder();
      builder.score = ((Annotation2) ownerCategories.get(0)).weight;
      builder.setText(EntityText.of(((Annotation2) ownerCategories.get(0)).title));
      builder.setEngineType(LinkEngineType.NONE);
      builder.setShapes(ImmutableList.of(new Polygon(new RectF(0, 0, imageWidth, imageHeight))));
      builder.titles =
          Optional.fromNullable(
              CollectionHelpers.transform(ownerCategories, ClassificationFunctions.CATEGORY_TITLE));
      builder.labels =
          Optional.fromNullable(
              CollectionHelpers.transform(ownerCategories, ClassificationFunctions.CATEGORY_LABEL));

      if (rawOutputMode) {
        GeneratedMessageLite.Builder captionsBuilder = CaptionGroup.DEFAULT_INSTANCE.createBuilder();
        if (captionsBuilder.isBuilt) {
          captionsBuilder.copyOnWriteInternal();
          captionsBuilder.isBuilt = false;
        }
        CaptionGroup captionGroup = (CaptionGroup) captionsBuilder.instance;
        Internal.ProtobufList groupCaptions = captionGroup.captions;
        // The captions list is made mutable before addAll, since a list taken from a built message
        // may not accept changes.
        if (!groupCaptions.isModifiable()) {
          captionGroup.captions = GeneratedMessageLite.mutableCopy(groupCaptions);
        }
        AbstractMessageLite.addAll(ownerCategories, captionGroup.captions);
        builder.classifications = Optional.fromNullable((CaptionGroup) captionsBuilder.build());
        // Raw mode attaches the kept categories as a caption group and types the entity
        // RAW_CLASSIFICATION; otherwise it is SCENE_CLASSIFICATION with no captions.
        builder.setType(EntityType.RAW_CLASSIFICATION);
      } else {
        builder.setType(EntityType.SCENE_CLASSIFICATION);
      }
      smartsResults.add(builder.build());
    }
  }

  /**
   * Runs the converters driven by the session policy's flag bits and the shape's filled field;
   * name tokens go to the tokens list, and every other result goes to smartsResults.
   */
  public void addDetections(
      SessionConfig sessionConfig, ImmutableList.Builder<Entity> smartsResults, List<Entity> tokens) {
    Marker policy = sessionConfig.policy;
    if (policy == null) {
      policy = Marker.DEFAULT_INSTANCE;
    }

    // Bit 1 adds one TEXT_WIFI entity per palette entry, using the key as SSID and display text
    // and the value as password, each spanning the whole frame.
    if ((policy.flags & 1) != 0) {
      Palette palette = policy.palette == null ? Palette.DEFAULT_INSTANCE : policy.palette;
      if (!palette.entries.isEmpty()) {
        ImmutableList.Builder<Entity> resultList = ImmutableList.builder();
        for (Entry2 entry : (Iterable<Entry2>) palette.entries) {
          Barcode.WiFi wifi = new Barcode.WiFi();
          wifi.encryptionType = 2;
          wifi.ssid = entry.key;
          wifi.password = entry.value;
          EntityBuilder builder = Entity.newBuilder(EntityText.of(wifi.ssid), EntityType.TEXT_WIFI);
          builder.setWifi(wifi);
          builder.setShapes(ImmutableList.of(new Polygon(new RectF(0, 0, imageWidth, imageHeight))));
          resultList.add(builder.build());
        }
        smartsResults.addAll(resultList.build());
      }
    }

    // Bit 2 adds a document quad only when it has exactly four vertices; other counts are logged
    // at info level and dropped.
    if ((policy.flags & 2) != 0) {
      Transform quad = policy.paint != null ? policy.paint : Transform.DEFAULT_INSTANCE;
      Transform2 quadShape = quad.transform;
      int quadSize = (quadShape == null ? Transform2.DEFAULT_INSTANCE : quadShape).vertices.size();
      if (quadSize == 4) {
        smartsResults.add(convertDocumentQuad(quad));
      } else {
        LinkLogger.logInfoFormatted(TAG, "Quad with %d corners detected.", quadSize);
      }
    }

    if ((policy.flags & 4) != 0) {
      StyleOptions textEntity =
          policy.touch != null
              ? policy.touch
              : StyleOptions.DEFAULT_INSTANCE;
      EntityBuilder builder =
          Entity.newBuilder(
              EntityText.of(textEntity.name + textEntity.label), EntityType.PERSON_NAME);

      List<RotatedBox> boundingBoxes = new ArrayList<>();
      for (Token token : (List<Token>) textEntity.tokens) {
        RotatedBox tokenBox = token.box;
        if (tokenBox == null) {
          tokenBox = RotatedBox.DEFAULT_INSTANCE;
        }
        boundingBoxes.add(tokenBox);
      }

      // Only boxes with presence bit 0x10 set contribute a rotation to the alignment vote.
      List<Float> boundingBoxesRotations = new ArrayList<>();
      for (RotatedBox rotatedBox : boundingBoxes) {
        if ((rotatedBox.flags & 0x10) != 0) {
          boundingBoxesRotations.add(Float.valueOf(rotatedBox.rotation));
        }
      }

      // Keep the name only if most boxes lie close to a right angle.
      int aligned = 0;
      for (float boxRotation : boundingBoxesRotations) {
        // A box counts as aligned when its rotation is within 20 of the value
        // CoreUtils.roundToRightAngle returns for it.
        if (Math.abs(boxRotation - CoreUtils.roundToRightAngle(boxRotation)) < 20.0F) {
          aligned++;
        }
      }
      // The denominator counts every token box, including those with no rotation: 3 boxes with 2
      // rotations of which 1 is aligned gives 1/3, so the name is dropped. With no rotations at
      // all it is kept.
      if (boundingBoxesRotations.isEmpty()
          || (float) aligned / boundingBoxes.size() >= 0.5) {
        List<Polygon> boxes = new ArrayList<>();
        for (Token token : (List<Token>) textEntity.tokens) {
          // Only tokens with bit 2 set add a shape, and a box is skipped only when it has a
          // rotation that is NaN.
          if ((token.flags & 2) != 0) {
            RotatedBox tokenBox = token.box == null ? RotatedBox.DEFAULT_INSTANCE : token.box;
            if ((tokenBox.flags & 0x10) == 0
                || !Float.isNaN(tokenBox.rotation)) {
              boxes.add(
                  new BoxBuilder(
                          tokenBox.x0,
                          tokenBox.y0,
                          tokenBox.x1,
                          tokenBox.y1,
                          tokenBox.rotation)
                      .build());
            }
          }
        }
        builder.setShapes(ImmutableList.copyOf(boxes));
        // The name entity goes to tokens, not smartsResults, and is handed later to the OCR
        // processor.
        tokens.add(builder.build());
      }
    }

    Shape shape = policy.shape == null ? Shape.DEFAULT_INSTANCE : policy.shape;
    // A filled shape adds a text-selection entity whatever the policy's flag bits are.
    if (shape.filled) {
      smartsResults.add(convertTextSelection(shape));
    }

    if ((policy.flags & 0x20) != 0) {
      Label2 lineBoxes = policy.label;
      if (lineBoxes == null) {
        lineBoxes = Label2.DEFAULT_INSTANCE;
      }
      Entity entity = null;

      // Each tag is parsed as a SceneConfig; an empty tag list, or the first failure to parse,
      // leaves entity null, so no line-box entity is added.
      if (!lineBoxes.tags.isEmpty()) {
        List<SceneConfig> lineBox = new ArrayList<>();
        Iterator iterator = lineBoxes.tags.iterator();
        // Any unparsable line box drops the whole entity.
        while (true) {
          if (!iterator.hasNext()) {
            ViewConfig2 fileDescriptor =
                DocumentFactory.create(
                    lineBox.toArray(new SceneConfig[lineBox.size()]));
            // The line-box entity has empty text; its content is the document built from all
            // parsed line boxes, in tag order.
            EntityBuilder builder = Entity.newBuilder(EntityText.of(""), EntityType.TEXT_DETECTION_BOUNDING_BOX);
            builder.setContents(fileDescriptor);
            entity = builder.build();
            break;
          }
          ByteString blob = (ByteString) iterator.next();
          try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            GeneratedMessageLite defaultLine = SceneConfig.DEFAULT_INSTANCE;
            CodedInputStream input = blob.newCodedInput();
            GeneratedMessageLite message = (GeneratedMessageLite) defaultLine.K(4);
            try {
              Schema schema = Protobuf.INSTANCE.schemaFor(message);
              schema.mergeFrom(message, CodedInputStreamReader.forCodedInput(input), registry);
              schema.makeImmutable(message);
            } catch (InvalidProtocolBufferException e) {
              throw e.wasThrownFromInputStream ? new InvalidProtocolBufferException(e) : e;
            } catch (UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException();
            } catch (IOException e) {
              if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
              }
              throw new InvalidProtocolBufferException(e);
            } catch (RuntimeException e) {
              if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
              }
              throw e;
            }
            // Same end-of-message and required-field checks as parseBoundingBox, with any failure
            // caught below to abandon the whole entity.
            input.checkLastTagWas(0);
            GeneratedMessageLite.checkMessageInitialized(message);
            lineBox.add((SceneConfig) message);
          } catch (InvalidProtocolBufferException e) {
            LinkLogger.logErrorFormattedWithThrowable(TAG, e, "Error parsing serialized LineBox proto");
            break;
          }
        }
      }
      if (entity != null) {
        smartsResults.add(entity);
      }
    }
  }

  /**
   * Passes the corners and rotation through unchanged to BoxBuilder, so a NaN rotation is kept;
   * callers check for NaN first where it matters.
   */
  private static BoxBuilder toBox(RotatedBox rotatedBox) {
    return new BoxBuilder(
        rotatedBox.x0,
        rotatedBox.y0,
        rotatedBox.x1,
        rotatedBox.y1,
        rotatedBox.rotation);
  }

}
