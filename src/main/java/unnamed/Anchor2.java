package unnamed;

public final class Anchor2 extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final Anchor2 DEFAULT_INSTANCE = new Anchor2();
  public Point2 bottomLeft;
  public Point2 bottomRight;
  public Point2d landmark0;
  public Point2d landmark1;
  public Point2d landmark2;
  public Point2d landmark3;
  public Point2d landmark4;
  public Point2d landmark5;
  public Point2 topLeft;
  public Point2 topRight;

  static {
    AbstractMessage.registerDefaultInstance(Anchor2.class, DEFAULT_INSTANCE);
  }

  private Anchor2() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new Anchor2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Anchor2.class) {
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
