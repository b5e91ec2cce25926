package unnamed;

public final class Viewport extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final Viewport defaultInstance = new Viewport();
  public Anchor2 anchor;
  public int depth;
  public Extent extent;
  public long height;
  public Point2 origin;
  public int rotation;
  public int width;
  public float zoom;

  static {
    AbstractMessage.registerDefaultInstance(Viewport.class, defaultInstance);
  }

  private Viewport() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(defaultInstance, "", new Object[] {"", "", "", "", "", "", "", ""});
      case 3:
        return new Viewport();
      case 4:
        return new ProtoBuilder<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Viewport.class) {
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
