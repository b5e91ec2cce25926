package unnamed;

public final class FrameClock extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final FrameClock DEFAULT_INSTANCE = new FrameClock();
  public ProtoList readings = EmptyList.EMPTY;
  public long timestamp;

  static {
    AbstractMessage.registerDefaultInstance(FrameClock.class, DEFAULT_INSTANCE);
  }

  private FrameClock() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new FrameClock();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (FrameClock.class) {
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
