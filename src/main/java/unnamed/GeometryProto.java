package unnamed;

public final class GeometryProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final GeometryProto DEFAULT_INSTANCE = new GeometryProto();
  public float angle;
  public float height;
  public float width;
  public float x;
  public float y;

  static {
    AbstractMessage.registerDefaultInstance(GeometryProto.class, DEFAULT_INSTANCE);
  }

  private GeometryProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new GeometryProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (GeometryProto.class) {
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
