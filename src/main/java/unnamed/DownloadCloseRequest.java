/*
 * Immutable CloseRequest value pairing a superpack name with a version; equality, hashing and the
 * text form all use both fields.
 */
package unnamed;

import com.google.ar.core.services.downloads.aidl.CloseRequest;

public final class DownloadCloseRequest extends CloseRequest {
  private final String superpackName;
  private final int version;

  public DownloadCloseRequest(String superpackName, int version) {
    // Rejecting null here lets equals and hashCode call methods on superpackName without their own
    // null checks.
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
    // Matches any CloseRequest through its accessors, not only this class, so another
    // implementation with the same name and version compares equal.
    if (o instanceof CloseRequest) {
      CloseRequest that = (CloseRequest) o;
      if (superpackName.equals(that.superpackName()) && version == that.version()) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    return (superpackName.hashCode() ^ 1000003) * 1000003 ^ version;
  }

  public final String toString() {
    return "CloseRequest{superpackName=" + superpackName + ", version=" + version + "}";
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
