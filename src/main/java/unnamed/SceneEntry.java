package unnamed;

public final class SceneEntry extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final SceneEntry DEFAULT_INSTANCE = new SceneEntry();

  static {
    AbstractMessage.registerDefaultInstance(SceneEntry.class, DEFAULT_INSTANCE);
  }

  private SceneEntry() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new SceneEntry();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (SceneEntry.class) {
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
