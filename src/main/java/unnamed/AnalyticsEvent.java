package unnamed;

public final class AnalyticsEvent extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final AnalyticsEvent DEFAULT_INSTANCE = new AnalyticsEvent();
  public int bitField0;
  public String clientId = "";
  public int clientType;
  public AnalyticsPayload payload;
  public TimingMetrics timingMetrics;
  public String platform = "";
  public String sessionId = "";
  public String sessionName = "";
  public String version = "";

  static {
    AbstractMessage.registerDefaultInstance(AnalyticsEvent.class, DEFAULT_INSTANCE);
  }

  private AnalyticsEvent() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", ""});
      case 3:
        return new AnalyticsEvent();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (AnalyticsEvent.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(DEFAULT_INSTANCE);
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
