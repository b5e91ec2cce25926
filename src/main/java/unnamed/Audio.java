package unnamed;

public final class Audio extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final Audio DEFAULT_INSTANCE = new Audio();

  static {
    AbstractMessage.registerDefaultInstance(Audio.class, DEFAULT_INSTANCE);
  }

  private Audio() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new Audio();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Audio.class) {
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
