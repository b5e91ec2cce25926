package unnamed;

public final class Point2 extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final Point2 DEFAULT_INSTANCE = new Point2();
  public PositionProto position;
  public RotationProto rotation;
  public float x;
  public float y;

  static {
    AbstractMessage.registerDefaultInstance(Point2.class, DEFAULT_INSTANCE);
  }

  private Point2() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new Point2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Point2.class) {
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
