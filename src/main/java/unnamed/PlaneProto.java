package unnamed;

public final class PlaneProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final PlaneProto DEFAULT_INSTANCE = new PlaneProto();
  public Point2 centerPose;
  public PlaneExtentProto extent;
  public int planeId;
  public int subsumedById;
  public int trackingState;

  static {
    AbstractMessage.registerDefaultInstance(PlaneProto.class, DEFAULT_INSTANCE);
  }

  private PlaneProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new PlaneProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (PlaneProto.class) {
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
