package unnamed;

public final class SessionStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final SessionStats DEFAULT_INSTANCE = new SessionStats();

  static {
    registerDefaultInstance(SessionStats.class, DEFAULT_INSTANCE);
  }

  private SessionStats() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new SessionStats();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (SessionStats.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
