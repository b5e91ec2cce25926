package unnamed;

public final class DisplaySize extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final DisplaySize DEFAULT_INSTANCE = new DisplaySize();
  public int height;
  public int width;

  public static void clearWidth(DisplaySize size) {
    size.width = 0;
  }

  public static void clearHeight(DisplaySize size) {
    size.height = 0;
  }

  static {
    AbstractMessage.registerDefaultInstance(DisplaySize.class, DEFAULT_INSTANCE);
  }

  private DisplaySize() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new DisplaySize();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (DisplaySize.class) {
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
