package unnamed;

/**
 * Exception raised when a validator is not available for the scheme of a manifest entry.
 */
public final class ValidatorUnavailableException extends Exception {
  /**
   * Message carries the entry's text form and the scheme as given.
   */
  public ValidatorUnavailableException(ManifestEntry entry, String encodingForDisplay) {
    super("No validator available for " + entry.toString() + ", scheme: " + encodingForDisplay);
  }
}
