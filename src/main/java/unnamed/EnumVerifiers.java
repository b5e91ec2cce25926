package unnamed;

// Enum verifiers that message-info arrays name. The enums behind them are not in the tree, so
// each accepts every number, save where the enum is known.
public final class EnumVerifiers {
  public static final NumberValidator APP_INFO_VERIFIER = number -> true;
  public static final NumberValidator CLIENT_INFO_VERIFIER = number -> true;
  public static final NumberValidator COUNT_VERIFIER = number -> true;
  public static final NumberValidator DEVICE_INFO_VERIFIER = number -> true;
  public static final NumberValidator DIMENSIONS_VERIFIER = number -> true;
  public static final NumberValidator DUTY_CYCLE_MODE_VERIFIER = number -> DutyCycleMode.fromNumber(number) != null;
  public static final NumberValidator ENVELOPE_VERIFIER = number -> true;
  public static final NumberValidator FRAME_INFO = number -> true;
  public static final NumberValidator IMAGE_OPTIONS = number -> true;
  public static final NumberValidator LABEL_VERIFIER = number -> true;
  public static final NumberValidator LEVEL_VERIFIER = number -> true;
  public static final NumberValidator LIST_VERIFIER = number -> true;
  public static final NumberValidator METADATA_VERIFIER = number -> true;
  public static final NumberValidator RENDER_VERIFIER = number -> true;
  public static final NumberValidator REQUEST_VERIFIER = number -> true;
  public static final NumberValidator SETTING_VERIFIER = number -> true;
  public static final NumberValidator SIZE_VERIFIER = number -> true;
  public static final NumberValidator STATE_VERIFIER = number -> true;
  public static final NumberValidator TRACKER_OPTIONS = number -> true;
  public static final NumberValidator appSettingsVerifier = number -> true;
  public static final NumberValidator countedLabelCount = number -> true;
  public static final NumberValidator countedTextCount = number -> true;
  public static final NumberValidator dimensionsVerifier = number -> true;
  public static final NumberValidator groupMaxMembers = number -> true;
  public static final NumberValidator groupMemberCount = number -> true;
  public static final NumberValidator itemRecordCount = number -> true;
  public static final NumberValidator itemRecordKind = number -> true;
  public static final NumberValidator labelInfoPosition = number -> true;
  public static final NumberValidator labelVerifier = number -> true;
  public static final NumberValidator profileAge = number -> true;
  public static final NumberValidator profileRank = number -> true;
  public static final NumberValidator screenLayoutVerifier = number -> true;
  public static final NumberValidator sessionConfigFirstVerifier = number -> true;
  public static final NumberValidator sessionConfigSecondVerifier = number -> true;
  public static final NumberValidator sessionState = number -> true;
  public static final NumberValidator timeoutFirstVerifier = number -> true;
  public static final NumberValidator timeoutSecondVerifier = number -> true;

  private EnumVerifiers() {
  }
}
