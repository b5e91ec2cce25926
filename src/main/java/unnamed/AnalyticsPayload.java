package unnamed;

public final class AnalyticsPayload extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final AnalyticsPayload DEFAULT_INSTANCE = new AnalyticsPayload();
  public ProtoList entries = EmptyList.EMPTY;
  public int bitField0;
  public LoggingStatsProto loggingStats;

  static {
    AbstractMessage.registerDefaultInstance(AnalyticsPayload.class, DEFAULT_INSTANCE);
  }

  private AnalyticsPayload() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new AnalyticsPayload();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (AnalyticsPayload.class) {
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
