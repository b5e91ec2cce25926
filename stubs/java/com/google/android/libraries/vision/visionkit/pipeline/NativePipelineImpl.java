// Stand-in for the native VisionKit pipeline (OCR, barcode and object engines). It does no
// recognition of its own: the text a frame shows is set beforehand with recognizeNext (by a test
// or a caller), and each frame reports those lines as recognised text, laid out top to bottom
// with one box per word.
package com.google.android.libraries.vision.visionkit.pipeline;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AbstractMessage;
import unnamed.ItemSettings;
import unnamed.PipelineCallbacks;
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

  private final TimestampListener timestampListener;
  private final ResultsListener resultsListener;
  private boolean started;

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
  @Override public boolean receiveFaces(long handle, long timestamp, byte[] faces) { return true; }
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
    resultsListener.onResults(recognize(timestampUs, nextText()));
    // The frame's buffers are no longer needed.
    timestampListener.onTimestamp(timestampUs);
    return true;
  }

  private synchronized boolean isStarted() {
    return started;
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
