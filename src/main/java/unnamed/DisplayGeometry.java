package unnamed;

public final class DisplayGeometry extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final DisplayGeometry DEFAULT_INSTANCE = new DisplayGeometry();
  public FloatList texCoords = FloatArrayList.EMPTY_LIST;
  public FloatList vertices = FloatArrayList.EMPTY_LIST;

  static {
    AbstractMessage.registerDefaultInstance(DisplayGeometry.class, DEFAULT_INSTANCE);
  }

  private DisplayGeometry() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new DisplayGeometry();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (DisplayGeometry.class) {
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
