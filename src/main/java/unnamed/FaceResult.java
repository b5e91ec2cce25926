/*
 * Value that pairs an Animation3 of faces with a millisecond timestamp; equals, hashCode and
 * toString cover both fields.
 */
package unnamed;

public final class FaceResult {

  public Animation3 faces;
  private long timestampMs;

  public FaceResult(Animation3 faces, long timestampMs) {
    // Rejects null faces, because equals, hashCode and toString dereference the field.
    if (faces == null) {
      throw new NullPointerException("Null faces");
    }
    this.faces = faces;
    this.timestampMs = timestampMs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FaceResult) {
      FaceResult that = (FaceResult) obj;
      return faces.equals(that.faces) && timestampMs == that.timestampMs;
    }
    return false;
  }
  @Override
  public final int hashCode() {

    int h = 1000003;
    // Reuses the hash memoized on the faces message, and computes and caches it through
    // FrameHasher when the stored value is 0.
    int memoized = faces.memoizedHashCode;
    if (memoized == 0)
    {
      FrameHasher hasher = FrameHasher.INSTANCE;
      memoized = hasher.hash(faces).hash(faces);
      faces.memoizedHashCode = memoized;
    }
    h ^= memoized;
    h *= 1000003;
    long stamp = timestampMs;
    // Folds the 64-bit timestamp to 32 bits by XOR of its high and low halves, as Long.hashCode
    // does.
    int j = (int) (stamp ^ stamp >>> 32);
    h = j ^ h;
    return h;
  }
  @Override
  public final String toString() {
    return (new StringBuilder()).append("FaceResult{faces=").append(faces.toString()).append(", timestampMs=").append(timestampMs).append("}").toString();
  }

  public FaceResult() {
  }
}
