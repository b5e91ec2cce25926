package unnamed;

public final class VeLogEvent extends MessageLite implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final VeLogEvent DEFAULT_INSTANCE = new VeLogEvent();
  public int bits;
  public ProtoMap configs;
  public ProtoMap nodes;
  public ProtoMap results;
  public String version = "";

  static {
    MessageLite.registerDefaultInstance(VeLogEvent.class, DEFAULT_INSTANCE);
  }

  private VeLogEvent() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new VeLogEvent();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (VeLogEvent.class) {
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
