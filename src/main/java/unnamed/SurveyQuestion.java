package unnamed;

public final class SurveyQuestion extends fkb implements fll {
  private static volatile flq parser;
  public static final SurveyQuestion DEFAULT_INSTANCE = new SurveyQuestion();
  public fkm answers = flt.b;
  public fkj ordering = IntArrayList.EMPTY_LIST;
  public String questionText = "";
  public int questionType;
  public RatingScale rating;
  public boolean useSmileys;

  static {
    fkb.I(SurveyQuestion.class, DEFAULT_INSTANCE);
  }

  private SurveyQuestion() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
      case 3:
        return new SurveyQuestion();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (SurveyQuestion.class) {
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
