// Stand-in for the native VisionKit pipeline (OCR, barcode and object engines, and the face
// pipeline's emotion and image content models). It does no recognition of its own: what a frame
// shows is set beforehand (by a test or a caller). A pipeline whose config holds the face-attributes
// embedder reports on each frame the faceScores of each face handed to it and, when its profile is
// enabled (the image content annotator), the imageLabels. Any other pipeline reports, on each frame,
// the lines queued with recognizeNext as recognised text, laid out top to bottom with one box per
// word.
package com.google.android.libraries.vision.visionkit.pipeline;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AbstractMessage;
import unnamed.Animation3;
import unnamed.CaptionGroup;
import unnamed.CaptionGroupList;
import unnamed.Dimensions7;
import unnamed.FaceAttributesEmbedderOptions;
import unnamed.FaceCaption;
import unnamed.Internal;
import unnamed.ItemSettings;
import unnamed.Motion;
import unnamed.PipelineCallbacks;
import unnamed.PipelineConfigProto;
import unnamed.ProfileMessage;
import unnamed.ProtoList;
import unnamed.ProtoParseException;
import unnamed.ProtobufList;
import unnamed.ResultsListener;
import unnamed.RotatedBox;
import unnamed.SceneConfig;
import unnamed.SessionConfig;
import unnamed.TimestampListener;
import unnamed.ViewConfig2;
import unnamed.fjq;
import unnamed.fjw;

public final class NativePipelineImpl implements PipelineCallbacks {
  /** Session flag of results that hold recognised text. */
  public static final int TEXT_RESULTS = 0x80;
  private static final int LINE_HEIGHT = 40;
  private static final int CHAR_WIDTH = 12;

  private static final Deque<String[]> QUEUED_TEXT = new ArrayDeque<>();
  private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

  /** The emotion scores (label to score) of each face that the camera sees, from the next frame on. */
  public static volatile Map<String, Float> faceScores = Map.of();
  /** The image labels (label id to score) of what the camera sees, from the next frame on. */
  public static volatile Map<String, Float> imageLabels = Map.of();

  private final TimestampListener timestampListener;
  private final ResultsListener resultsListener;
  private boolean started;
  private boolean scoresFaces;
  private boolean labelsImages;
  /** The faces handed in for the next frame. */
  private ProtoList faces;

  public NativePipelineImpl(String modelPath, TimestampListener timestampListener,
      ResultsListener resultsListener, fjq registry) {
    this(timestampListener, resultsListener, registry);
  }

  public NativePipelineImpl(TimestampListener timestampListener, ResultsListener resultsListener, fjq registry) {
    this.timestampListener = timestampListener;
    this.resultsListener = resultsListener;
  }

  /** The lines of text the next frame shows; frames after that show what is queued next, or none. */
  public static void recognizeNext(String... lines) {
    synchronized (QUEUED_TEXT) {
      QUEUED_TEXT.addLast(lines.clone());
    }
  }

  /** Drops text queued for frames not yet processed. */
  public static void clearRecognizedText() {
    synchronized (QUEUED_TEXT) {
      QUEUED_TEXT.clear();
    }
  }

  private static String[] nextText() {
    synchronized (QUEUED_TEXT) {
      String[] lines = QUEUED_TEXT.pollFirst();
      return lines == null ? new String[0] : lines;
    }
  }

  @Override public long initializeFrameManager() { return NEXT_HANDLE.getAndIncrement(); }
  @Override public long initializeFrameBufferReleaseCallback(long frameManager) { return NEXT_HANDLE.getAndIncrement(); }
  @Override public long initializeResultsCallback() { return NEXT_HANDLE.getAndIncrement(); }

  @Override
  public long initialize(byte[] config, long frameBufferCallback, long resultsCallback, long unused1, long unused2) {
    ProfileMessage profile;
    try {
      profile = AbstractMessage.parseFrom(PipelineConfigProto.DEFAULT_INSTANCE, config).roiConfig;
    } catch (ProtoParseException e) {
      throw new IllegalArgumentException("Unreadable pipeline config", e);
    }
    if (profile != null && profile.category != null) {
      for (Object option : profile.category.options) {
        scoresFaces |= option instanceof FaceAttributesEmbedderOptions;
      }
      labelsImages = scoresFaces && profile.enabled;
    }
    return NEXT_HANDLE.getAndIncrement();
  }

  @Override public synchronized void start(long handle) { started = true; }

  @Override
  public synchronized boolean stop(long handle) {
    started = false;
    return true;
  }

  @Override public void waitUntilIdle(long handle) {}
  @Override public void close(long handle, long frameManager, long frameBufferCallback, long resultsCallback) {}
  @Override public void release() {}
  @Override public boolean enableSubpipeline(long handle, String name) { return true; }
  @Override public boolean disableSubpipeline(long handle, String name) { return true; }
  @Override public byte[] getAnalyticsLogs(long handle) { return null; }
  @Override public boolean receiveDeviceState(long handle, long timestamp, byte[] deviceState) { return true; }
  @Override
  public boolean receiveFaces(long handle, long timestamp, byte[] faces) {
    try {
      this.faces = AbstractMessage.parseFrom(Animation3.DEFAULT_INSTANCE, faces).motions;
    } catch (ProtoParseException e) {
      throw new IllegalArgumentException("Unreadable faces", e);
    }
    return true;
  }
  @Override public void receiveSensorEvent(long handle, long timestamp, int type, double[] values, int count) {}
  @Override public void resetSchedulingOptimizerOptions(long handle, byte[] options) {}

  @Override
  public byte[] processBitmap(long handle, long timestampUs, Bitmap bitmap, int width, int height, int unused, int rotation) {
    if (!isStarted()) {
      return null;
    }
    resultsListener.onResults(recognize(timestampUs, nextText()));
    return new byte[0];
  }

  @Override
  public boolean receiveYuvFrame(long handle, long timestampUs, ByteBuffer y, ByteBuffer u, ByteBuffer v,
      int width, int height, int yStride, int uvStride, int uvPixelStride, int rotation) {
    if (!isStarted()) {
      return false;
    }
    resultsListener.onResults(scoresFaces ? faceResults(timestampUs) : recognize(timestampUs, nextText()));
    // The frame's buffers are no longer needed.
    timestampListener.onTimestamp(timestampUs);
    return true;
  }

  private synchronized boolean isStarted() {
    return started;
  }

  /**
   * The face pipeline's results of a frame: the scores of each face handed in (under the id the
   * face carries), and the image labels.
   */
  private SessionConfig faceResults(long timestampUs) {
    fjw sessionBuilder = SessionConfig.DEFAULT_INSTANCE.n();
    SessionConfig session = (SessionConfig) sessionBuilder.b;
    session.timestamp = timestampUs;
    Map<String, Float> scores = faceScores;
    if (faces != null && !faces.isEmpty()) {
      fjw regionBuilder = Animation3.DEFAULT_INSTANCE.n();
      List motions = AbstractMessage.mutableCopy(((Animation3) regionBuilder.b).motions);
      for (Object face : faces) {
        fjw motionBuilder = Motion.DEFAULT_INSTANCE.n();
        Motion motion = (Motion) motionBuilder.b;
        motion.durationMillis = ((Motion) face).durationMillis;
        List entries = AbstractMessage.mutableCopy(motion.interpolator);
        for (Map.Entry<String, Float> score : scores.entrySet()) {
          fjw entry = Dimensions7.DEFAULT_INSTANCE.n();
          ((Dimensions7) entry.b).unit = score.getKey();
          ((Dimensions7) entry.b).scale = score.getValue();
          entries.add(entry.n());
        }
        motion.interpolator = (ProtoList) entries;
        motions.add(motionBuilder.n());
      }
      ((Animation3) regionBuilder.b).motions = (ProtoList) motions;
      session.region = (Animation3) regionBuilder.n();
      // Bit 64: face results.
      session.bitField |= 64;
    }
    faces = null;
    Map<String, Float> labels = imageLabels;
    if (labelsImages) {
      fjw groupBuilder = CaptionGroup.DEFAULT_INSTANCE.n();
      List captions = AbstractMessage.mutableCopy(((CaptionGroup) groupBuilder.b).captions);
      for (Map.Entry<String, Float> label : labels.entrySet()) {
        fjw caption = FaceCaption.DEFAULT_INSTANCE.n();
        ((FaceCaption) caption.b).subtitle = label.getKey();
        ((FaceCaption) caption.b).weight = label.getValue();
        captions.add(caption.n());
      }
      ((CaptionGroup) groupBuilder.b).captions = (Internal.ProtobufList) captions;
      fjw listBuilder = CaptionGroupList.DEFAULT_INSTANCE.n();
      List groups = AbstractMessage.mutableCopy(((CaptionGroupList) listBuilder.b).items);
      groups.add(groupBuilder.n());
      ((CaptionGroupList) listBuilder.b).items = (ProtoList) groups;
      session.captionGroups = (CaptionGroupList) listBuilder.n();
      // Bit 8: captions.
      session.bitField |= 8;
    }
    return (SessionConfig) sessionBuilder.n();
  }

  /** Results of a frame that shows the given lines. */
  static SessionConfig recognize(long timestampUs, String[] lines) {
    fjw documentBuilder = ViewConfig2.DEFAULT_INSTANCE.n();
    ViewConfig2 document = (ViewConfig2) documentBuilder.b;
    List documentLines = AbstractMessage.mutableCopy(document.extras);
    for (int row = 0; row < lines.length; row++) {
      fjw lineBuilder = SceneConfig.DEFAULT_INSTANCE.n();
      SceneConfig line = (SceneConfig) lineBuilder.b;
      line.text = lines[row];
      line.index = row;
      float centreY = row * LINE_HEIGHT + LINE_HEIGHT / 2f;
      line.geometry = box(lines[row].length() * CHAR_WIDTH / 2f, centreY, lines[row].length() * CHAR_WIDTH);
      List words = AbstractMessage.mutableCopy(line.runs);
      int column = 0;
      for (String word : lines[row].split(" ")) {
        if (!word.isEmpty()) {
          fjw wordBuilder = ItemSettings.DEFAULT_INSTANCE.n();
          ItemSettings item = (ItemSettings) wordBuilder.b;
          item.caption = word;
          item.kind = 1;
          item.defaultSpacing = box((column + word.length() / 2f) * CHAR_WIDTH, centreY, word.length() * CHAR_WIDTH);
          words.add(wordBuilder.n());
        }
        column += word.length() + 1;
      }
      line.runs = (ProtobufList) words;
      line.symbols = (ProtobufList) words;
      documentLines.add(lineBuilder.n());
    }
    document.extras = (ProtobufList) documentLines;

    fjw sessionBuilder = SessionConfig.DEFAULT_INSTANCE.n();
    SessionConfig session = (SessionConfig) sessionBuilder.b;
    session.timestamp = timestampUs;
    session.flags |= TEXT_RESULTS;
    session.locale = (ViewConfig2) documentBuilder.n();
    return (SessionConfig) sessionBuilder.n();
  }

  private static RotatedBox box(float centreX, float centreY, float width) {
    fjw builder = RotatedBox.DEFAULT_INSTANCE.n();
    RotatedBox box = (RotatedBox) builder.b;
    box.x = centreX;
    box.y = centreY;
    box.width = width;
    box.height = LINE_HEIGHT * 0.75f;
    box.rotation = 0;
    // Bit 16: the rotation is set.
    box.bits |= 16;
    box.flags |= 16;
    return (RotatedBox) builder.n();
  }
}
