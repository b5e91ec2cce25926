package unnamed;

public final class PageDimensions extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final PageDimensions DEFAULT_INSTANCE = new PageDimensions();
  public float height;
  public int width;

  static {
    AbstractMessage.registerDefaultInstance(PageDimensions.class, DEFAULT_INSTANCE);
  }

  private PageDimensions() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new PageDimensions();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (PageDimensions.class) {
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
