package unnamed;

public final class SurveyMetadata extends fkb implements fll {
  private static volatile flq parser;
  public static final SurveyMetadata DEFAULT_INSTANCE = new SurveyMetadata();
  public String answerUrl = "";
  public String followupMessage = "";
  public String followupUrl = "";
  public int presenceBits;
  public String promptMessage = "";
  public String promptParams = "";
  public boolean showInvitation;
  public String surveyId = "";
  public String thankYouMessage = "";

  static {
    fkb.I(SurveyMetadata.class, DEFAULT_INSTANCE);
  }

  private SurveyMetadata() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", ""});
      case 3:
        return new SurveyMetadata();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (SurveyMetadata.class) {
            result = parser;
            if (result == null) {
              result = new fjx(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
