package unnamed;

public final class FrameState extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final FrameState DEFAULT_INSTANCE = new FrameState();
  public boolean boxTrackerDebugDisplay;
  public boolean maintainScreenSize;
  public ProtoList trackedRegions = EmptyList.EMPTY;

  static {
    AbstractMessage.registerDefaultInstance(FrameState.class, DEFAULT_INSTANCE);
  }

  private FrameState() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new FrameState();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (FrameState.class) {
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
