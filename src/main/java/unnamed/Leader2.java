package unnamed;

public final class Leader2 extends AbstractMessage implements fll {
  private static volatile FlagSet parser;
  public static final Leader2 DEFAULT_INSTANCE = new Leader2();

  static {
    AbstractMessage.registerDefault(Leader2.class, DEFAULT_INSTANCE);
  }

  private Leader2() {
  }

  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new Leader2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Leader2.class) {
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
