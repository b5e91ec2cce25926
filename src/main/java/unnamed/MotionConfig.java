package unnamed;

public final class MotionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final MotionConfig DEFAULT_INSTANCE = new MotionConfig();

  static {
    registerDefaultInstance(MotionConfig.class, DEFAULT_INSTANCE);
  }

  private MotionConfig() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new MotionConfig();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (MotionConfig.class) {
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
