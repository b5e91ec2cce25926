package unnamed;

public final class SessionExport extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final SessionExport DEFAULT_INSTANCE = new SessionExport();

  static {
    registerDefaultInstance(SessionExport.class, DEFAULT_INSTANCE);
  }

  private SessionExport() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new SessionExport();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (SessionExport.class) {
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
