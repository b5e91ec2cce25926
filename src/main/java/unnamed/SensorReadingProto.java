package unnamed;

public final class SensorReadingProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final SensorReadingProto DEFAULT_INSTANCE = new SensorReadingProto();
  public float rateX;
  public float rateY;
  public float rateZ;
  public long timestamp;

  static {
    AbstractMessage.registerDefaultInstance(SensorReadingProto.class, DEFAULT_INSTANCE);
  }

  private SensorReadingProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new SensorReadingProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (SensorReadingProto.class) {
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
