package unnamed;

public final class ResultLog extends fkb implements fll {
  private static volatile flq parser;
  public static final ResultLog DEFAULT_INSTANCE = new ResultLog();
  public float confidence;
  public long frameTimestamp;
  public long latencyMillis;
  public int presenceBits;
  public int resultType;
  public ScoreLog score;

  static {
    fkb.I(ResultLog.class, DEFAULT_INSTANCE);
  }

  private ResultLog() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
      case 3:
        return new ResultLog();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ResultLog.class) {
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
