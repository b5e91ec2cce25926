package unnamed;

public final class ServerInfo extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ServerInfo DEFAULT = new ServerInfo();

  static {
    AbstractMessage.registerDefaultInstance(ServerInfo.class, DEFAULT);
  }

  private ServerInfo() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT, "", new Object[] {});
      case 3:
        return new ServerInfo();
      case 4:
        return new ProtoBuilder<>(DEFAULT);
      case 5:
        return DEFAULT;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ServerInfo.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(DEFAULT);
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
