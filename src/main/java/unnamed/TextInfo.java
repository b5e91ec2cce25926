package unnamed;

public final class TextInfo extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final TextInfo DEFAULT_INSTANCE = new TextInfo();
  public String fontName = "";
  public int fontSize;
  public int length;
  public String locale = "";

  static {
    AbstractMessage.registerDefaultInstance(TextInfo.class, DEFAULT_INSTANCE);
  }

  private TextInfo() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new TextInfo();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (TextInfo.class) {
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
