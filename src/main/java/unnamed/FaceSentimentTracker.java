/*
 * Decides once per AR frame whether to send faces and the camera image into one of two face
 * pipelines, and writes pipeline results (caption groups and per-face emotion scores) back into
 * the frame message. The constructor builds the emotion label maps and collects the
 * rotation-vector sensor. onResume registers that sensor, makes this object the pipeline holder's
 * tracker callback and, when capture is enabled, subscribes to two bus events; onPause undoes each
 * of these. onAnchors fills the label set that decides whether onFrame submits faces. Results are
 * posted into public atomic fields that onFrame drains with getAndSet(null); frameBusy and
 * nextFrameTime gate the ICA pipeline.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.Image;
import android.util.Log;

import com.google.ar.core.Config;
import com.google.ar.core.Coordinates2d;
import com.google.ar.core.Frame;
import com.google.ar.core.exceptions.DeadlineExceededException;
import com.google.ar.core.exceptions.NotYetAvailableException;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Feature to analyze detected faces.
 */
final class FaceSentimentTracker
        implements FaceTrackerCallback, SensorEventListener, ArFeatureHandler {
  private static final String logTag = FaceSentimentTracker.class.getSimpleName();

  /**
   * Capture modes chosen in onFrame: SENTIMENT_ONLY selects the sentiment-only pipeline and runs
   * it only when a visible scene asset matches an allowed label, while SENTIMENT_ICA selects the
   * ICA pipeline and runs even with no matching asset.
   */
  private static final int SENTIMENT_ONLY = 1;
  private static final int SENTIMENT_ICA = 2;

  private final DebugOverlayData debugOverlay;
  private final SceneInterface retriever;
  private final MessageBus model;
  private final FacePipelines pipelineHolder;

  private SensorManager sensorManager;
  private List sensors;

  /**
   * Each type here that has a default sensor on the device is added to sensors in the constructor
   * and registered in onResume.
   */
  private static final ImmutableList sensorTypes =
      ImmutableList.of(Sensor.TYPE_GAME_ROTATION_VECTOR);
  /**
   * When false, onFrame never chooses SENTIMENT_ICA and onResume subscribes to no bus events.
   */
  public final boolean cameraEnabled;

  private final OrientationLock displayInfo;

  public FaceSentimentTracker(
          Context context,
          boolean captureEnabled,
          DebugOverlayData debugOverlay,
          SceneInterface retriever,
          MessageBus model, FacePipelines pipelineHolder,
          OrientationLock displayInfo,
          byte[] a,
          byte[] b,
          byte[] c)
  {
    this.debugOverlay = debugOverlay;
    this.retriever = retriever;
    this.model = model;
    this.pipelineHolder = pipelineHolder;
    this.displayInfo = displayInfo;

    // Load emotion to weight mapping logic
    String csvData =
        FileUtils.readText(context.getFilesDir(), "emotion_map.csv");
    // A missing file becomes an empty string, which split turns into one empty element, so the
    // pair loop below runs zero times.
    csvData =
        csvData != null
            ? csvData.replaceAll("\\s", "") // Strip whitespace.
            : "";

    // The limit of -1 keeps trailing empty fields, and entries are read as alternating key,value
    // pairs; for example "a,1.5,b,2" gives a to 1.5 and b to 2.0, and the split.length - 1 bound
    // skips an odd trailing key. A value that is not a number makes parseFloat throw
    // NumberFormatException.
    String[] split = csvData.split(",", -1);
    ImmutableMapBuilder impl = new ImmutableMapBuilder();
    for (int index = 0; index < split.length - 1; index += 2) {
      impl.put(split[index], Float.parseFloat(split[index + 1]));
    }
    impl.build();

    cameraEnabled = captureEnabled;

    // Maps the detected emotion labels to the emotions that can be shown.
    // Only happy, sad and surprised are handled.
    ImmutableMapBuilder categories = ImmutableMap.builder();
    categories.put("amusement", Emotion.HAPPY);
    categories.put("contentment", Emotion.HAPPY);
    categories.put("disappointment", Emotion.SAD);
    categories.put("sadness", Emotion.SAD);
    categories.put("surprise", Emotion.SURPRISED);
    // onFrame skips any score label missing from this map, so anger and disgust, although weighted
    // in emotionWeights, can never pick the emotion.
    emotionCategories = categories.build();

    // Init sensor providers
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // A type with no default sensor is logged and skipped, so this list may be empty, in which
    // case onResume registers nothing.
    sensors = new ArrayList<>();
    for (int index = 0; index < sensorTypes.size(); index++) {
      int sensorType = (Integer) sensorTypes.get(index);
      Sensor sensor = sensorManager.getDefaultSensor(sensorType);
      if (sensor != null) {
        sensors.add(sensor);
      } else {
        Log.e(logTag, "Unable to getDefaultSensor for type " + sensorType);
      }
    }
  }

  /**
   * Replaces the whole allowed set with the label of every face in ar.faces, and duplicate labels
   * collapse in the set. onFrame checks these labels against each visible asset's uniqueAssetId.
   */
  @Override
  public void onAnchors(SessionConfig2 ar) {
    allowedLabels.clear();
    for (int i = 0; i < ar.faces.size(); i++) {
      allowedLabels.add(((SessionFace) ar.faces.get(i)).label);
    }
  }

  /**
   * Latest per-face attribute results. They are reapplied every frame until a new FaceResult
   * replaces them or their face no longer appears in the frame.
   */
  private final List faceAttributes = new ArrayList<>();

  private final Set allowedLabels = new HashSet<>();

  /**
   * A single comparator reused for every sort; its target is set to the frame's region position
   * just before each use.
   */
  private final DistanceComparator faceSizeOrder = new DistanceComparator(0);
  /**
   * Reused across frames and cleared at the start of onFrame; it holds the frame's faces whose
   * width is 0.
   */
  private final List candidateFaces = new ArrayList<>(5);


  /**
   * While true, onFrame does not choose SENTIMENT_ICA.
   */
  public final AtomicBoolean frameBusy = new AtomicBoolean();

  /**
   * onFrame chooses SENTIMENT_ICA only once the value from FaceCameraPipeline.nowMillis() reaches
   * this time.
   */
  public final AtomicLong nextFrameTime = new AtomicLong();

  /**
   * Clock value of the previous dropped frame, used only in the drop log. It starts at 0, so the
   * first drop reports the full clock value.
   */
  private long lastDroppedTime;

  /**
   * Works on the frame builder in place in three steps: it may submit faces and the camera image
   * to a pipeline, then attaches any captions, then applies stored emotion attributes to the faces
   * they match. Every frame also gets the debug flag.
   */
  @Override
  public void onFrame(ProtoBuilder frame, ArCoreSessionController arConnector, Frame arFrame) {
    int faceCount = ((ArFrame) frame.message).faces.size();
    // Only faces whose width is 0 become candidates.
    candidateFaces.clear();

    for (int index = 0; index < faceCount; index++) {
      Viewport options = (Viewport) frame.getFace(index);
      if (options.width == 0) {
        candidateFaces.add(options);
      }
    }

    // Faces are only sent to the pipeline while a matching scene object is active.
    boolean trackFacesThroughPipeline = false;
    // With no candidates the asset scan is skipped, so trackFacesThroughPipeline stays false.
    if (!candidateFaces.isEmpty()) {
      List sceneObjects = retriever.getAssets();
      for (int index = 0; index < sceneObjects.size(); index++) {
        SceneAsset sceneObject = (SceneAsset) sceneObjects.get(index);
        // The label is the asset's id; getLabel() answers on the main thread only, and frames run
        // on the render thread.
        if (sceneObject.isVisible()
            && sceneObject.isLoaded()
            && allowedLabels.contains(sceneObject.getDescription().uniqueAssetId)) {
          trackFacesThroughPipeline = true;
          break;
        }
      }
    }
    // This one clock value drives the ICA gate, the face and image timestamps (multiplied by 1000)
    // and the dropped-frame interval.
    long timestampMicros = FaceCameraPipeline.nowMillis();
    // SENTIMENT_ICA needs all three conditions: capture enabled, frameBusy false, and the clock at
    // or past nextFrameTime. For example, with nextFrameTime 5000 and a clock of 4990 the mode is
    // SENTIMENT_ONLY.
    int captureMode =
        cameraEnabled
            && !frameBusy.get()
            && (timestampMicros >= nextFrameTime.get())
                ? SENTIMENT_ICA
                : SENTIMENT_ONLY;
    // A labeled block, so that a camera image that is unavailable or in the wrong format ends the
    // pipeline step while the caption and attribute steps below still run.
    pipelineStep:
    if (captureMode != SENTIMENT_ONLY || trackFacesThroughPipeline) {
      FacePipelines holder = pipelineHolder;
      FaceCameraPipeline nextPipeline =
          captureMode == SENTIMENT_ONLY
              ? holder.sentimentOnlyPipeline
              : holder.sentimentIcaPipeline;
      // The previous pipeline is stopped before the next one starts, so the holder runs at most
      // one pipeline at a time; how long the switch took is logged as a warning.
      if (nextPipeline != holder.activePipeline) {
        long switchStart = System.currentTimeMillis();
        PipelineWrapper previous = holder.activePipeline;
        if (previous != null) {
          previous.stop();
        }
        holder.activePipeline = nextPipeline;
        holder.activePipeline.start();
        long switchDuration = System.currentTimeMillis() - switchStart;
        Log.w(
            FacePipelines.TAG,
            String.format(
                "Switching to pipeline with ICA: %s in %d",
                captureMode == SENTIMENT_ONLY ? "SENTIMENT_ONLY" : "SENTIMENT_ICA",
                switchDuration));
      }
      PipelineWrapper pipeline = holder.activePipeline;
      Preconditions.checkNotNull(pipeline);

      // Each submitted image is put into imagesByTimestamp below, so this check caps the number of
      // images held there: with three or more stored, the frame is dropped and only logged.
      if (FaceCameraPipeline.imagesByTimestamp.size() < 3) {
        // Acquire the camera image that is fed into the pipeline.
        Image image;
        try {
          // If ARCore has no image ready or misses its deadline, the step ends without submitting
          // anything for this frame.
          image = arFrame.acquireCameraImage();
        } catch (NotYetAvailableException | DeadlineExceededException e) {
          Log.w(logTag, "Frame not yet available for pipeline.");
          break pipelineStep;
        }
        // The three-plane submission below reads YUV_420_888 planes, so any other format ends the
        // step.
        if (image.getFormat() != ImageFormat.YUV_420_888) {
          Log.w(logTag, "Unsupported image format " + image.getFormat());
          break pipelineStep;
        }

        if (trackFacesThroughPipeline) {
          // A missing region or position falls back to its default instance, so the sort target is
          // never null.
          RegionProto region = ((ArFrame) frame.message).region;
          PositionProto nextLocation =
              (region == null ? RegionProto.DEFAULT_INSTANCE : region).position;
          if (nextLocation == null) {
            nextLocation = PositionProto.DEFAULT_INSTANCE;
          }

          List selectedFaces;
          // Two or fewer faces pass through unsorted. With more, a copy is sorted by faceSizeOrder
          // and cut down to its first two: for five candidates, indices 4, 3 and 2 are removed
          // from the end, so no index shifts while removing.
          if (candidateFaces.size() <= 2) {
            selectedFaces = candidateFaces;
          } else {
            topFaces.clear();
            for (int i = 0; i < candidateFaces.size(); i++) {
              topFaces.add(candidateFaces.get(i));
            }
            faceSizeOrder.target = nextLocation;
            Collections.sort(topFaces, faceSizeOrder);
            for (int i = topFaces.size() - 1; i >= 2; i--) {
              topFaces.remove(i);
            }
            Preconditions.checkArgument(topFaces.size() == 2);
            selectedFaces = topFaces;
          }
          String.format(
              "Pipeline: NEW Detection %d face count %d",
              timestampMicros, selectedFaces.size());
          // One Motion per selected face is appended in selectedFaces order, so proto.motions
          // index i belongs to face i.
          ProtoBuilder builder =
              Animation3.DEFAULT_INSTANCE.newBuilder();
          for (int i = 0; i < selectedFaces.size(); i++) {
            Viewport face = (Viewport) selectedFaces.get(i);
            Anchor2 anchor = face.anchor;
            if (anchor == null) {
              anchor = Anchor2.DEFAULT_INSTANCE;
            }

            CustomBuilder motionBuilder =
                (CustomBuilder) Motion.DEFAULT_INSTANCE.newBuilder();
            Extent extent = face.extent;
            if (extent == null) {
              extent = Extent.DEFAULT_INSTANCE;
            }

            // The extent's min and max corners are converted in place in the shared pixelBounds
            // buffer, from normalized view coordinates to image pixels.
            Point2d boundsMin = extent.min != null ? extent.min : Point2d.DEFAULT_INSTANCE;
            Point2d boundsMax = extent.max != null ? extent.max : Point2d.DEFAULT_INSTANCE;
            pixelBounds[0] = boundsMin.x;
            pixelBounds[1] = boundsMin.y;
            pixelBounds[2] = boundsMax.x;
            pixelBounds[3] = boundsMax.y;
            arFrame.transformCoordinates2d(
                Coordinates2d.VIEW_NORMALIZED, pixelBounds,
                Coordinates2d.IMAGE_PIXELS, pixelBounds);
            // Taking the min and max keeps left <= right and top <= bottom however the transform
            // orders the corners; for example, x values of 300 and 100 give left 100 and right
            // 300.
            float left = Math.min(pixelBounds[0], pixelBounds[2]);
            float top = Math.min(pixelBounds[1], pixelBounds[3]);
            float right = Math.max(pixelBounds[0], pixelBounds[2]);
            float bottom = Math.max(pixelBounds[1], pixelBounds[3]);
            ProtoBuilder boundsBuilder = Bounds2.DEFAULT_INSTANCE.newBuilder();
            // Builder pattern used throughout: if the builder's message has already been built, it
            // is copied before any write, so a built message is never changed.
            if (boundsBuilder.isBuilt) {
              boundsBuilder.copyOnWriteInternal();
              boundsBuilder.isBuilt = false;
            }
            Bounds2 boundsMessage = (Bounds2) boundsBuilder.message;
            // Each field write also sets its presence bit: 1 for left, 2 for top, 4 for right, 8
            // for bottom.
            boundsMessage.bitField0_ |= 1;
            boundsMessage.left = left;
            boundsMessage.bitField0_ |= 4;
            boundsMessage.right = right;
            boundsMessage.bitField0_ |= 2;
            boundsMessage.top = top;
            boundsMessage.bitField0_ |= 8;
            boundsMessage.bottom = bottom;
            Bounds2 bb = (Bounds2) boundsBuilder.build();
            String.format(
                "Pixel bounds for face %d: (%f, %f) to (%f, %f)",
                i,
                bb.left,
                bb.top,
                bb.right,
                bb.bottom);

            if (motionBuilder.isBuilt) {
              motionBuilder.copyOnWriteInternal();
              motionBuilder.isBuilt = false;
            }
            Motion motion = (Motion) motionBuilder.message;
            motion.bounds = bb;
            motion.bitField0_ |= 1;
            // Missing anchor corners fall back to default points, and the corners are then packed
            // as x,y pairs in the order bottom-left, top-left, bottom-right, top-right.
            Point2 bottomLeft =
                anchor.bottomLeft != null ? anchor.bottomLeft : Point2.DEFAULT_INSTANCE;
            Point2 topLeft =
                anchor.topLeft != null ? anchor.topLeft : Point2.DEFAULT_INSTANCE;
            Point2 bottomRight =
                anchor.bottomRight != null ? anchor.bottomRight : Point2.DEFAULT_INSTANCE;
            Point2 topRight =
                anchor.topRight != null ? anchor.topRight : Point2.DEFAULT_INSTANCE;
            pixelCorners[0] = bottomLeft.x;
            pixelCorners[1] = bottomLeft.y;
            pixelCorners[2] = topLeft.x;
            pixelCorners[3] = topLeft.y;
            pixelCorners[4] = bottomRight.x;
            pixelCorners[5] = bottomRight.y;
            pixelCorners[6] = topRight.x;
            pixelCorners[7] = topRight.y;
            arFrame.transformCoordinates2d(
                Coordinates2d.VIEW_NORMALIZED, pixelCorners,
                Coordinates2d.IMAGE_PIXELS, pixelCorners);
            // buildLandmark stores each type code minus one, so these four corners get types 1, 0,
            // 45 and 9.
            motionBuilder.addLandmark(
                buildLandmark(
                    2,
                    pixelCorners[0], pixelCorners[1]));
            motionBuilder.addLandmark(
                buildLandmark(
                    1,
                    pixelCorners[2], pixelCorners[3]));
            motionBuilder.addLandmark(
                buildLandmark(
                    46,
                    pixelCorners[4], pixelCorners[5]));
            motionBuilder.addLandmark(
                buildLandmark(
                    10,
                    pixelCorners[6], pixelCorners[7]));
            // The face's height field serves as its id and is carried in durationMillis; the
            // attribute step below matches results to frame faces by this same value.
            long faceId = face.height;
            if (motionBuilder.isBuilt) {
              motionBuilder.copyOnWriteInternal();
              motionBuilder.isBuilt = false;
            }
            motion = (Motion) motionBuilder.message;
            motion.bitField0_ |= 0x80;
            motion.durationMillis = faceId;
            if (builder.isBuilt) {
              builder.copyOnWriteInternal();
              builder.isBuilt = false;
            }
            Animation3 animation = (Animation3) builder.message;
            Motion builtMotion = (Motion) motionBuilder.build();
            ProtoList motions = animation.motions;
            // The repeated field may be immutable after a build, so it is replaced with a mutable
            // copy before the add.
            if (!motions.isModifiable()) {
              animation.motions = ProtoMessage.mutableCopy(motions);
            }
            animation.motions.add(builtMotion);
          }

          // The faces are sent with the timestamp multiplied by 1000, the same value used below as
          // the camera image's key and submission time.
          Animation3 proto = (Animation3) builder.build();

          for (int i = 0; i < selectedFaces.size(); i++) {
            String s =
                ((Motion) proto.motions.get(i)).toString();
            String.format("Face(%d) going into the pipeline: %s", i, s);
          }

          // Send list of faces to pipeline
          pipeline.bridge.receiveFaces(pipeline.pipelineHandle, timestampMicros * 1000L, proto.toByteArray());
        }

        // Orientation code for the pipeline, from display rotation and camera direction.
        CameraDirection direction = arConnector.currentMode;
        // Maps display rotation and camera direction to a code from 1 to 4, which is passed minus
        // one. For example, 90 degrees gives 1 and is submitted as 0, while 0 degrees with the
        // INWARD camera gives 2 and is submitted as 1; any other angle uses 4.
        int imageRotation;
        switch (DisplayRotations.toDegrees(displayInfo.getRotationState())) {
          case 0:
            imageRotation = direction == CameraDirection.INWARD ? 2 : 4;
            break;
          case 90:
            imageRotation = 1;
            break;
          case 180:
            imageRotation = direction == CameraDirection.INWARD ? 2 : 4;
            break;
          case 270:
            imageRotation = 3;
            break;
          default:
            imageRotation = 4;
            break;
        }

        // Feed the camera image to the pipeline.
        long frameTimestamp = timestampMicros * 1000L;
        // The image is stored under frameTimestamp before it is submitted; the size check above
        // counts these entries.
        FaceCameraPipeline.imagesByTimestamp.put(frameTimestamp, image);
        Image.Plane yPlane = image.getPlanes()[0];
        Image.Plane uPlane = image.getPlanes()[1];
        Image.Plane vPlane = image.getPlanes()[2];
        pipeline.submitYuvFrame(
            frameTimestamp,
            yPlane.getBuffer(),
            uPlane.getBuffer(),
            vPlane.getBuffer(),
            image.getWidth(),
            image.getHeight(),
            yPlane.getRowStride(),
            uPlane.getRowStride(),
            uPlane.getPixelStride(),
            imageRotation - 1);
      } else {
        // Records this drop's time and logs the gap since the previous drop.
        long sinceLastDropped = timestampMicros - lastDroppedTime;
        lastDroppedTime = timestampMicros;
        Log.w(
            logTag,
            String.format(
                "Ignoring frame because max number of Camera2 frames already opened..Time since last dropped: %d ms",
                sinceLastDropped));
      }
    }

    // Takes and clears any posted caption update in one atomic step, so each update is taken only
    // once.
    CaptionGroupList sentimentUpdate =
        (CaptionGroupList) pendingSuggestions.getAndSet(null);
    captionStep:
    {
      int id;
      // A new update resets the round counter to 0; otherwise the stored captions are reused and
      // the counter goes up by one, so three frames after an update the round is 3. With neither,
      // the step is skipped and the frame's annotation list is left as it is.
      if (sentimentUpdate != null) {
        currentSuggestions = sentimentUpdate;
        id = suggestionIndex = 0;
      } else {
        if (currentSuggestions == null) {
          // No captions to display.
          break captionStep;
        }
        id = ++suggestionIndex;
      }

      CaptionGroupList sug = currentSuggestions;

      // Captions from every group are flattened into a single AnnotationList. The round is written
      // after each group with the same id, so an update with no groups leaves the default round.
      ProtoBuilder messages =
          AnnotationList.DEFAULT_INSTANCE.newBuilder();
      Iterator groupItr = sug.items.iterator();
      while (groupItr.hasNext()) {
        CaptionGroup g = (CaptionGroup) groupItr.next();
        for (FaceCaption caption : (Iterable<FaceCaption>) g.captions) {
          ProtoBuilder messageBuilder =
              Annotation2.DEFAULT_INSTANCE.newBuilder();
          if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWriteInternal();
            messageBuilder.isBuilt = false;
          }
          Annotation2 message = (Annotation2) messageBuilder.message;
          message.title = caption.title;
          message.weight = caption.weight;
          message.subtitle = caption.subtitle;
          if (messages.isBuilt) {
            messages.copyOnWriteInternal();
            messages.isBuilt = false;
          }
          AnnotationList annotationList = (AnnotationList) messages.message;
          Annotation2 annotation = (Annotation2) messageBuilder.build();
          ProtoList items = annotationList.items;
          if (!items.isModifiable()) {
            annotationList.items = ProtoMessage.mutableCopy(items);
          }
          annotationList.items.add(annotation);
        }
        if (messages.isBuilt) {
          messages.copyOnWriteInternal();
          messages.isBuilt = false;
        }
        ((AnnotationList) messages.message).round = id;
      }
      if (frame.isBuilt) {
        frame.copyOnWriteInternal();
        frame.isBuilt = false;
      }
      ArFrame frameData = (ArFrame) frame.message;
      // The built list replaces any annotation list already on the frame.
      frameData.annotationList = (AnnotationList) messages.build();
    }

    // A new FaceResult replaces the stored attributes and resets the frame counter to 0. Otherwise
    // the stored attributes are reapplied with the counter raised by one, and that count is
    // written into each updated face's rotation field.
    FaceResult faceAttributes =
        (FaceResult) pendingAttributes.getAndSet(null);
    int rotationId;
    int faceIndexInList;
    if (faceAttributes != null) {
      this.faceAttributes.clear();
      this.faceAttributes.addAll(faceAttributes.faces.motions);
      frameId = 0;
      rotationId = 0;
      faceIndexInList = 0;
    } else {
      rotationId = ++frameId;
      faceIndexInList = 0;
    }
    // Each stored attribute is looked up among the frame's faces by id. If none matches, the entry
    // is removed and the index stepped back, so the entry that moves into that slot is not
    // skipped.
    while (faceIndexInList < this.faceAttributes.size()) {
      Motion attributes = (Motion) this.faceAttributes.get(faceIndexInList);
      long faceId = attributes.durationMillis;
      int facePosInFrame = -1;
      for (int j = 0; j < ((ArFrame) frame.message).faces.size(); j++) {
        Viewport candidateFace = (Viewport) frame.getFace(j);
        if (candidateFace.height == faceId) {
          facePosInFrame = j;
          break;
        }
      }

      if (facePosInFrame < 0) {
        String.format(
            "Face missing for attributes with id %d. Perhaps the face disappeared"
                + " before the results were calculated?",
            Long.valueOf(attributes.durationMillis));
        this.faceAttributes.remove(faceIndexInList);
        faceIndexInList--;
      } else {
        List scores = attributes.interpolator;
        Emotion emotion = Emotion.NONE;
        // The starting value of 0.5 works as a threshold: an emotion wins only if its weighted
        // score is above 0.5 and above every earlier winner, and with no winner NONE and 0.5 are
        // written. For example, sadness 0.3 × 3.0 = 0.9 beats amusement 0.6 × 1.0 = 0.6 and gives
        // SAD.
        float zoom = 0.5f;
        for (int j = 0; j < scores.size(); j++) {
          Dimensions7 scoreLabel =
              (Dimensions7) scores.get(j);

          // Ignore emotions that fall outside the ones we handle.
          if (!emotionCategories.containsKey(scoreLabel.unit)) {
            continue;
          }

          // Emotion labels and whether they are weighted towards or away from zooming in.
          float weight = (Float) emotionWeights.getOrDefault(scoreLabel.unit, 1.0f);
          float score = (scoreLabel.scale) * weight;

          if (score > zoom) {
            zoom = score;
            emotion = (Emotion) emotionCategories.get(scoreLabel.unit);
          }
        }
        ProtoBuilder faceUpdateBuilder =
                Viewport.defaultInstance.newBuilder();
        // The face is copied into a new builder, changed there, and written back at the same
        // index, so its other fields are kept.
        faceUpdateBuilder.mergeFrom(frame.getFace(facePosInFrame));
        if (faceUpdateBuilder.isBuilt) {
          faceUpdateBuilder.copyOnWriteInternal();
          faceUpdateBuilder.isBuilt = false;
        }
        ((Viewport) faceUpdateBuilder.message).depth = emotion.getNumber();
        // Weighted scores can exceed 1, for example 0.5 × 3.0 = 1.5, so zoom is capped at 1.0.
        float clampedZoom = Math.min(zoom, 1.0f);
        if (faceUpdateBuilder.isBuilt) {
          faceUpdateBuilder.copyOnWriteInternal();
          faceUpdateBuilder.isBuilt = false;
        }
        Viewport faceUpdate = (Viewport) faceUpdateBuilder.message;
        faceUpdate.zoom = clampedZoom;
        faceUpdate.rotation = rotationId;
        Viewport updatedFace = (Viewport) faceUpdateBuilder.build();
        if (frame.isBuilt) {
          frame.copyOnWriteInternal();
          frame.isBuilt = false;
        }
        ArFrame frameData = (ArFrame) frame.message;
        // The faces list may be immutable after a build, so it is made mutable before the set.
        frameData.ensureFacesIsMutable();
        frameData.faces.set(facePosInFrame, updatedFace);
      }
      faceIndexInList++;
    }
    // The debug display flag is copied into every frame, whether or not the earlier steps ran.
    boolean faceTrackerDebug = debugOverlay.getFaceTrackerDebugDisplay();
    if (frame.isBuilt) {
      frame.copyOnWriteInternal();
      frame.isBuilt = false;
    }
    ((ArFrame) frame.message).faceTrackerDebug = faceTrackerDebug;
  }

  /**
   * Multipliers applied to raw scores before the 0.5 threshold: the sad labels count triple and
   * surprise double, so they can win from raw scores above about 0.17 and 0.25.
   */
  private static final ImmutableMap emotionWeights;

  static {
    ImmutableMapBuilder weights = ImmutableMap.builder();
    weights.put("amusement", 1.0f);
    weights.put("contentment", 1.0f);
    weights.put("disappointment", 3.0f);
    weights.put("sadness", 3.0f);
    weights.put("anger", 1.0f);
    weights.put("disgust", 1.0f);
    weights.put("surprise", 2.0f);
    emotionWeights = weights.build();
  }

  /**
   * Round number for the current captions; 0 on the frame an update arrives, then raised by one on
   * each later frame.
   */
  private int suggestionIndex;

  public final AtomicReference pendingSuggestions = new AtomicReference<>();

  public final AtomicReference pendingAttributes =
      new AtomicReference<>();

  /**
   * The last caption update taken; it is rebuilt into the frame every frame until a newer update
   * replaces it.
   */
  private CaptionGroupList currentSuggestions;

  /**
   * Frames since the last FaceResult; written to each updated face's rotation field.
   */
  private int frameId;

  /**
   * This handle and the next are non-null only between an onResume with capture enabled and the
   * next onPause.
   */
  private EventSubscription visibilityHandle;

  private EventSubscription suppressHandle;

  private final ImmutableMap emotionCategories;

  /**
   * Registers each collected sensor with a 5000 microsecond sampling period and makes this object
   * the holder's tracker callback.
   */
  @Override
  public void onResume() {
    for (Sensor sensor : (List<Sensor>) sensors) {
      sensorManager.registerListener(this, sensor, 5000);
    }
    pipelineHolder.trackerCallback = this;
    if (cameraEnabled) {
      visibilityHandle =
          model.subscribe(AppEvent.VISIBILITY_AGGREGATOR, new EventHandler(this, 3));
      suppressHandle =
          model.subscribe(AppEvent.SUPPRESS_SUGGESTIONS, new EventHandler(this, 4));
    }
  }

  @Override
  public void onPause() {
    // Undoes onResume: unregisters the sensors, stops and clears the active pipeline, detaches the
    // callback, and unsubscribes any events.
    sensorManager.unregisterListener(this);
    FacePipelines holder = this.pipelineHolder;
    PipelineWrapper active = holder.activePipeline;
    if (active != null) {
      active.stop();
      // Clearing the active pipeline makes the next onFrame treat its chosen pipeline as a switch
      // and start it, and stops onSensorChanged from forwarding events.
      holder.activePipeline = null;
    }
    pipelineHolder.trackerCallback = null;
    if (visibilityHandle != null) {
      visibilityHandle.unsubscribe();
      visibilityHandle = null;
    }
    if (suppressHandle != null) {
      suppressHandle.unsubscribe();
      suppressHandle = null;
    }
  }

  @Override
  public void onRelease() {}

  @Override
  public ArFeatureKind getFeatureKind() {
    return ArFeatureKind.OTHER;
  }

  @Override
  public void configure(Config targetConfig) {}

  @Override
  public void setEnabled(boolean enabled) {
    AssetTypeNames.reset();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  /**
   * Rotation-vector events go to the active pipeline, if there is one. The nanosecond timestamp is
   * cut to whole milliseconds and then given in microseconds, so 1,234,567,890 ns becomes 1,234 ms
   * and is passed as 1,234,000 µs. Any other sensor type only logs a warning.
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    switch (event.sensor.getType()) {
      case Sensor.TYPE_GAME_ROTATION_VECTOR:
        Optional pipeline =
            Optional.fromNullable(pipelineHolder.activePipeline);
        if (pipeline.isPresent()) {
          long time = TimeUnit.MILLISECONDS.convert(event.timestamp, TimeUnit.NANOSECONDS);
          ((FaceCameraPipeline) pipeline.get())
              .onSensorEvent(event.values, 1, TimeUnit.MILLISECONDS.toMicros(time));
        }
        return;
      default:
        Log.w(logTag, "No callback implemented for sensor type: " + event.sensor.getType());
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}

  /**
   * Puts x and y into initialDelay and maxDelay and stores type minus one, so callers pass codes
   * that start at one; for example, 46 becomes 45. Bits 1 and 2 mark x and y, and bit 8 is set
   * along with the type.
   */
  private static final TimeoutSettings buildLandmark(int type, float x, float y) {
    ProtoBuilder builder = TimeoutSettings.DEFAULT_INSTANCE.newBuilder();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    TimeoutSettings landmark = (TimeoutSettings) builder.message;
    landmark.bitField0_ |= 1;
    landmark.initialDelay = x;
    landmark.bitField0_ |= 2;
    landmark.maxDelay = y;
    landmark.type = type - 1;
    landmark.bitField0_ |= 8;
    return (TimeoutSettings) builder.build();
  }

  /**
   * Scratch list for sorting and trimming, which leaves candidateFaces in frame order.
   */
  private final List topFaces = new ArrayList<>(5);

  // Scratch buffers for converting view coordinates to image pixels.
  private float[] pixelBounds = new float[4];
  private float[] pixelCorners = new float[12];
}
