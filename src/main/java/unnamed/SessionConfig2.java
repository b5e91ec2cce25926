package unnamed;

public final class SessionConfig2 extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final SessionConfig2 DEFAULT_INSTANCE = new SessionConfig2();
  public static final SessionConfig2 EMPTY = DEFAULT_INSTANCE;
  public ProtoList anchors = EmptyList.EMPTY;
  public ProtoList assets = EmptyList.EMPTY;
  public ProtoList assignments = EmptyList.EMPTY;
  public ProtoList faces = EmptyList.EMPTY;
  public float farClip;
  public boolean hasArState;
  public float nearClip;
  public ProtoList renderAnchors = EmptyList.EMPTY;
  public Selection selection;
  public ProtoList sentiments = EmptyList.EMPTY;
  public ProtoList trackedCount = EmptyList.EMPTY;

  static {
    AbstractMessage.registerDefaultInstance(SessionConfig2.class, DEFAULT_INSTANCE);
  }

  private SessionConfig2() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new SessionConfig2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (SessionConfig2.class) {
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
