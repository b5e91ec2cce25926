/*
 * Pairs an ARCore AugmentedFace with an int id as a value with field-wise equality, hashing and
 * text form.
 */
package unnamed;

import com.google.ar.core.AugmentedFace;

final class FaceInfo {
  public AugmentedFace face;
  public int id;

  public FaceInfo() {}

  public FaceInfo(AugmentedFace face, int id) {
    this.face = face;
    this.id = id;
  }

  public static FaceInfo of(AugmentedFace face, int id) {
    return new FaceInfo(face, id);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaceInfo) {
      FaceInfo other = (FaceInfo) o;
      // face must be set before equals or hashCode is called, since both call methods on it.
      if (face.equals(other.face) && id == other.id) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the face hash with a constant and a multiplier before folding in id.
    return (face.hashCode() ^ 0xf4243) * 1000003 ^ id;
  }

  @Override
  public final String toString() {
    return "FaceInfo{face=" + face.toString() + ", id=" + id + "}";
  }
}
