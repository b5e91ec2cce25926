package unnamed;

/** No activity can show what was asked for, such as the privacy policy page. */
public final class ActivityMissingException extends RuntimeException {
}
