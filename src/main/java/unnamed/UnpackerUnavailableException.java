package unnamed;

/**
 * Exception raised when an unpacker is not available for the scheme of a manifest entry.
 */
public final class UnpackerUnavailableException extends Exception {
  /**
   * Message carries the entry's text form and the scheme as given.
   */
  public UnpackerUnavailableException(ManifestEntry entry, String encodingForDisplay) {
    super("No unpacker available for " + entry.toString() + " scheme: " + encodingForDisplay);
  }
}
