package unnamed;

public final class LightEstimateProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final LightEstimateProto DEFAULT_INSTANCE = new LightEstimateProto();
  public ColorCorrectionProto colorCorrection;

  static {
    AbstractMessage.registerDefaultInstance(LightEstimateProto.class, DEFAULT_INSTANCE);
  }

  private LightEstimateProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new LightEstimateProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (LightEstimateProto.class) {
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
