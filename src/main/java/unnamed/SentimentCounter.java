/*
 * Collects per-frame face counts and per-emotion tallies. recordFaces adds one frame at a time.
 * writeMetrics ends a reporting period: it copies the named tallies, their total, and the average
 * and largest face counts into a Bundle and a proto builder, then resets. Every emotion number is
 * tallied, but only those with an entry in SENTIMENT_NAMES are exported.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class SentimentCounter {

  /**
   * Maps each reported emotion to the key used both in the bundle and as its descriptor name.
   */
  private static final ImmutableMap SENTIMENT_NAMES;

  static {
    MapBuilder builder = ImmutableMap.builder();
    builder.put(Emotion.HAPPY, "sentiment_count_happy");
    builder.put(Emotion.SAD, "sentiment_count_sad");
    builder.put(Emotion.SURPRISED, "sentiment_count_surprised");
    builder.put(Emotion.ANGRY, "sentiment_count_angry");
    SENTIMENT_NAMES = builder.build();
  }

  /** Count of each sentiment seen since last reset. */
  private final int[] sentimentCounts;

  /** The total number of frames processed since last reset. */
  private long frameCount;

  /**
   * Sum of numFaces over every recorded frame; divided by frameCount to give the average.
   */
  private long totalFaces;

  /**
   * Largest numFaces seen on any single frame since the last reset.
   */
  private long maxFaces;

  public SentimentCounter() {
    int maxNumberOfSentiments = 0;
    // Counts consecutive emotion numbers from 0 until forNumber returns null. For example, if
    // numbers 0 to 4 resolve, the array has length 5.
    while (Emotion.forNumber(maxNumberOfSentiments) != null) {
      maxNumberOfSentiments++;
    }
    sentimentCounts = new int[maxNumberOfSentiments];
  }

  /** Records the sentiments and the number of faces seen on the current frame. */
  public final void recordFaces(List sentiments, int numFaces) {
    frameCount++;
    totalFaces += numFaces;
    maxFaces = Math.max(maxFaces, numFaces);
    for (int i = 0; i < sentiments.size(); i++) {
      Sentiment sentiment = (Sentiment) sentiments.get(i);
      // sentimentConfidence is read as an emotion number. Unknown numbers fall back to
      // UNRECOGNIZED and are tallied at that constant's number.
      Emotion emotion = Emotion.forNumber(sentiment.sentimentConfidence);
      if (emotion == null) {
        emotion = Emotion.UNRECOGNIZED;
      }
      ++sentimentCounts[emotion.getNumber()];
    }
  }

  /** Reset all sentiment count and frame count. */
  public final void reset() {
    frameCount = 0;
    maxFaces = 0;
    totalFaces = 0;
    for (int i = 0; i < sentimentCounts.length; i++) {
      sentimentCounts[i] = 0;
    }
  }

  /**
   * Writes the collected counts into the given bundle and into a proto builder, then resets the
   * counts.
   */
  public final ProtoBuilder writeMetrics(Bundle bundle) {
    ProtoBuilder sentimentCountMap = AssetPlacement.DEFAULT_INSTANCE.createBuilder();
    int totalSentiments = 0;
    for (int i = 0; i < sentimentCounts.length; i++) {
      // Indices that have no name in SENTIMENT_NAMES are skipped, so they are left out of both the
      // bundle and totalSentiments.
      String name = (String) SENTIMENT_NAMES.get(Emotion.forNumber(i));
      if (name != null) {
        totalSentiments += sentimentCounts[i];
        bundle.putInt(name, sentimentCounts[i]);
        // Each reported emotion becomes a descriptor whose name is the bundle key and whose
        // sizeBytes holds that emotion's count.
        ProtoBuilder asset = AssetDescriptor.DEFAULT_INSTANCE.createBuilder();
        // Every write to a builder's instance is preceded by this isBuilt check and copyOnWrite;
        // the same guard repeats before each mutation below.
        if (asset.isBuilt) {
          asset.copyOnWrite();
          asset.isBuilt = false;
        }
        AssetDescriptor descriptor = (AssetDescriptor) asset.instance;
        descriptor.name = name;
        descriptor.sizeBytes = sentimentCounts[i];
        if (sentimentCountMap.isBuilt) {
          sentimentCountMap.copyOnWrite();
          sentimentCountMap.isBuilt = false;
        }
        AssetPlacement placement = (AssetPlacement) sentimentCountMap.instance;
        AssetDescriptor builtAsset = (AssetDescriptor) asset.build();
        ProtoList anchors = placement.anchors;
        // An unmodifiable anchors list is swapped for a mutable copy before the descriptor is
        // added.
        if (!anchors.isModifiable()) {
          placement.anchors = ProtoMessage.mutableCopy(anchors);
        }
        placement.anchors.add(builtAsset);
      }
    }
    // The same total is stored below in the proto's assetId.
    bundle.putInt("sentiment_count_total", totalSentiments);
    if (sentimentCountMap.isBuilt) {
      sentimentCountMap.copyOnWrite();
      sentimentCountMap.isBuilt = false;
    }
    ((AssetPlacement) sentimentCountMap.instance).assetId = totalSentiments;
    // If frameCount is zero this is 0.0/0.0, which gives NaN; 12 faces over 4 frames gives 3.0.
    double numFaces = (double) totalFaces / (double) frameCount;
    bundle.putDouble("num_faces", numFaces);
    bundle.putLong("max_faces", maxFaces);
    float scale = (float) numFaces;
    if (sentimentCountMap.isBuilt) {
      sentimentCountMap.copyOnWrite();
      sentimentCountMap.isBuilt = false;
    }
    AssetPlacement placement = (AssetPlacement) sentimentCountMap.instance;
    placement.scale = scale;
    // maxFaces is narrowed to int for anchorType, while scale carries the average face count.
    placement.anchorType = (int) maxFaces;
    // Resetting here makes each call report only the frames recorded since the previous call.
    reset();
    return sentimentCountMap;
  }
}
