package unnamed;

public final class Payload extends AbstractMessage implements fll {
  private static volatile FlagSet parser;
  public static final Payload DEFAULT_INSTANCE = new Payload();

  static {
    AbstractMessage.registerDefault(Payload.class, DEFAULT_INSTANCE);
  }

  private Payload() {
  }

  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new Payload();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Payload.class) {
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
