package unnamed;

public final class EntityTrace extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final EntityTrace DEFAULT_INSTANCE = new EntityTrace();
  public String text = "";
  public String type = "";

  static {
    registerDefaultInstance(EntityTrace.class, DEFAULT_INSTANCE);
  }

  private EntityTrace() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new EntityTrace();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (EntityTrace.class) {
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
