package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number.
public final class MessageTypes {
  public static final NumberValidator BACKOFF_CONFIG_VERIFIER = number -> true;
  public static final NumberValidator ENTRY_VERIFIER = number -> true;
  public static final NumberValidator PROFILE_MESSAGE_OPTION_VERIFIER = number -> true;
  public static final NumberValidator PROFILE_MESSAGE_STATUS_VERIFIER = number -> true;
  public static final NumberValidator REQUEST_VERIFIER = number -> true;
  public static final NumberValidator TRACKER_STATE_VERIFIER = number -> true;
  public static final NumberValidator TYPE_VERIFIER = number -> true;
  public static final NumberValidator classifierVerifier = number -> true;
  public static final NumberValidator detectorVerifier = number -> true;
  public static final NumberValidator recognizerVerifier = number -> true;
  public static final NumberValidator sharedVerifier = number -> true;

  private MessageTypes() {
  }
}
