package unnamed;

public final class PlaneExtentProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final PlaneExtentProto DEFAULT_INSTANCE = new PlaneExtentProto();
  public double extentX;
  public double extentZ;
  public ProtoFloatList polygon = FloatArrayList.EMPTY_LIST;

  static {
    AbstractMessage.registerDefaultInstance(PlaneExtentProto.class, DEFAULT_INSTANCE);
  }

  private PlaneExtentProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new PlaneExtentProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (PlaneExtentProto.class) {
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
