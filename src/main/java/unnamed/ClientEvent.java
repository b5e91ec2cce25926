package unnamed;

public final class ClientEvent extends ExtendableMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();
  public int bitField0;
  public TimingMetrics timingMetrics;
  public int typeCode;

  static {
    AbstractMessage.registerDefaultInstance(ClientEvent.class, DEFAULT_INSTANCE);
  }

  private ClientEvent() {
  }

  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new ClientEvent();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ClientEvent.class) {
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
