package unnamed;

public final class ProfilePolicy extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ProfilePolicy DEFAULT_INSTANCE = new ProfilePolicy();

  static {
    AbstractMessage.registerDefaultInstance(ProfilePolicy.class, DEFAULT_INSTANCE);
  }

  private ProfilePolicy() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new ProfilePolicy();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ProfilePolicy.class) {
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
