package unnamed;

public final class SessionEventsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final SessionEventsProto DEFAULT_INSTANCE = new SessionEventsProto();
  public Internal.ProtobufList events = ProtobufArrayList.EMPTY_LIST;

  static {
    registerDefaultInstance(SessionEventsProto.class, DEFAULT_INSTANCE);
  }

  private SessionEventsProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new SessionEventsProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (SessionEventsProto.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
