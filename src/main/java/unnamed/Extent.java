package unnamed;

public final class Extent extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final Extent DEFAULT_INSTANCE = new Extent();
  public Point2d max;
  public Point2d min;

  static {
    AbstractMessage.registerDefaultInstance(Extent.class, DEFAULT_INSTANCE);
  }

  private Extent() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new Extent();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Extent.class) {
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
