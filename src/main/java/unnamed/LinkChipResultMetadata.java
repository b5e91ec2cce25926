package unnamed;

public final class LinkChipResultMetadata extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final LinkChipResultMetadata DEFAULT_INSTANCE = new LinkChipResultMetadata();
  public ImageSource extension;
  public int flags;
  public WrapperMessage wrapper;

  static {
    AbstractMessage.registerDefaultInstance(LinkChipResultMetadata.class, DEFAULT_INSTANCE);
  }

  private LinkChipResultMetadata() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new LinkChipResultMetadata();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (LinkChipResultMetadata.class) {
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
