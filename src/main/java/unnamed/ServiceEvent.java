package unnamed;

public final class ServiceEvent extends ExtendableMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ServiceEvent DEFAULT = new ServiceEvent();
  public int type;

  static {
    AbstractMessage.registerDefaultInstance(ServiceEvent.class, DEFAULT);
  }

  private ServiceEvent() {
  }

  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT, "", new Object[] {""});
      case 3:
        return new ServiceEvent();
      case 4:
        return new ProtoBuilder<>(DEFAULT);
      case 5:
        return DEFAULT;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ServiceEvent.class) {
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
