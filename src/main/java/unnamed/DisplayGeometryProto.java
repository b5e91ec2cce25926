package unnamed;

public final class DisplayGeometryProto extends MessageLite implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final DisplayGeometryProto DEFAULT_INSTANCE = new DisplayGeometryProto();
  public FloatList texCoords = FloatArrayList.EMPTY_LIST;
  public FloatList vertices = FloatArrayList.EMPTY_LIST;

  public final void ab(float value) {
    texCoords = AbstractMessage.mutableCopy(texCoords);
    texCoords.addFloat(value);
  }

  public final void ac(float value) {
    vertices = AbstractMessage.mutableCopy(vertices);
    vertices.addFloat(value);
  }

  static {
    MessageLite.registerDefaultInstance(DisplayGeometryProto.class, DEFAULT_INSTANCE);
  }

  private DisplayGeometryProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new DisplayGeometryProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (DisplayGeometryProto.class) {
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
