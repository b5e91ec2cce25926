package unnamed;

public final class ExtensionHost extends ExtendableMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ExtensionHost defaultInstance = new ExtensionHost();

  static {
    AbstractMessage.registerDefaultInstance(ExtensionHost.class, defaultInstance);
  }

  private ExtensionHost() {
  }

  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(defaultInstance, "", new Object[] {});
      case 3:
        return new ExtensionHost();
      case 4:
        return new ProtoBuilder<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ExtensionHost.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(defaultInstance);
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
