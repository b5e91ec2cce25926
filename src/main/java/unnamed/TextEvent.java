package unnamed;

public final class TextEvent extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final TextEvent DEFAULT_INSTANCE = new TextEvent();
  public String assetId = "";
  public String colorName = "";
  public String fontName = "";
  public int origin;
  public int textLength;
  public int type;

  static {
    AbstractMessage.registerDefaultInstance(TextEvent.class, DEFAULT_INSTANCE);
  }

  private TextEvent() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
      case 3:
        return new TextEvent();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (TextEvent.class) {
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
