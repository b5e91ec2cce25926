package unnamed;

public final class ProfileExports extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ProfileExports DEFAULT_INSTANCE = new ProfileExports();

  static {
    AbstractMessage.registerDefaultInstance(ProfileExports.class, DEFAULT_INSTANCE);
  }

  private ProfileExports() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new ProfileExports();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ProfileExports.class) {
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
