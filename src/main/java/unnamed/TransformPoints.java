package unnamed;

public final class TransformPoints extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final TransformPoints DEFAULT_INSTANCE = new TransformPoints();
  public ProtoList points = EmptyList.EMPTY;

  static {
    AbstractMessage.registerDefaultInstance(TransformPoints.class, DEFAULT_INSTANCE);
  }

  private TransformPoints() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new TransformPoints();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (TransformPoints.class) {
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
