/*
 * Records a candidate pairing of a new AugmentedFace with a tracker id and their squared distance,
 * as a value whose natural order is by that distance, so sorting a list of matches puts the
 * closest first.
 */
package unnamed;

import com.google.ar.core.AugmentedFace;

final class FaceMatch implements Comparable {
  private float distanceSq;
  public AugmentedFace newFace;
  public Integer trackerId;

  public FaceMatch() {}

  /**
   * newFace is required, while trackerId may be null; equals and hashCode handle that case.
   */
  public FaceMatch(float distanceSq, AugmentedFace newFace, Integer trackerId) {
    this.distanceSq = distanceSq;
    if (newFace == null) {
      throw new NullPointerException("Null newFace");
    }
    this.newFace = newFace;
    this.trackerId = trackerId;
  }

  public static FaceMatch of(float distSq, AugmentedFace newFace, Integer trackerId) {
    return new FaceMatch(distSq, newFace, trackerId);
  }

  @Override
  public int compareTo(Object o) {
    FaceMatch another = (FaceMatch) o;
    return Float.compare(distanceSq, another.distanceSq);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaceMatch) {
      FaceMatch other = (FaceMatch) o;
      // Comparing bit patterns keeps equals in line with Float.compare: NaN equals NaN, and 0.0
      // differs from -0.0.
      if (Float.floatToIntBits(distanceSq) == Float.floatToIntBits(other.distanceSq)
          && newFace.equals(other.newFace)) {
        if (trackerId == null ? other.trackerId == null : trackerId.equals(other.trackerId)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = ((Float.floatToIntBits(distanceSq) ^ 0xf4243) * 1000003 ^ newFace.hashCode()) * 1000003;
    return hash ^ (trackerId == null ? 0 : trackerId.hashCode());
  }

  @Override
  public final String toString() {
    return "FaceMatch{distanceSq=" + distanceSq + ", newFace=" + newFace.toString()
        + ", trackerId=" + trackerId + "}";
  }
}
