/*
 * Immutable OpenRequest value made of a non-null superpack name and a version; equals, hashCode
 * and toString all read both fields.
 */
package unnamed;

import com.google.ar.core.services.downloads.aidl.OpenRequest;

public final class DownloadOpenRequest extends OpenRequest {
  private final String superpackName;
  private final int version;

  public DownloadOpenRequest(String superpackName, int version) {
    if (superpackName == null) {
      throw new NullPointerException("Null superpackName");
    }
    this.superpackName = superpackName;
    this.version = version;
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the OpenRequest accessors, so any implementation with equal fields matches.
    if (o instanceof OpenRequest) {
      OpenRequest that = (OpenRequest) o;
      if (superpackName.equals(that.superpackName()) && version == that.version()) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // The name hash is XORed with 1000003 and multiplied, wrapping on int overflow, and version is
    // XORed in last. Versions 1 and 2 of one name therefore differ only in the two low bits.
    return (superpackName.hashCode() ^ 1000003) * 1000003 ^ version;
  }

  public final String toString() {
    return "OpenRequest{superpackName=" + superpackName + ", version=" + version + "}";
  }

  @Override
  public final String superpackName() {
    return superpackName;
  }

  @Override
  public final int version() {
    return version;
  }

}
