package unnamed;

public final class LinkLogProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final LinkLogProto DEFAULT_INSTANCE = new LinkLogProto();
  public int bitField0;
  public LoggingWrapperProto wrapper;

  static {
    AbstractMessage.registerDefaultInstance(LinkLogProto.class, DEFAULT_INSTANCE);
  }

  private LinkLogProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new LinkLogProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (LinkLogProto.class) {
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
