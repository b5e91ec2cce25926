package unnamed;

public final class FrameContext extends ExtendableMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final FrameContext DEFAULT_INSTANCE = new FrameContext();
  public FrameAnnotations annotations;
  public int presenceBits;
  public ResultList results;
  public FrameTimestamp timestamp;

  static {
    AbstractMessage.registerDefaultInstance(FrameContext.class, DEFAULT_INSTANCE);
  }

  private FrameContext() {
  }

  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new FrameContext();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (FrameContext.class) {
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
