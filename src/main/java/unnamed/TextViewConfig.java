package unnamed;

public final class TextViewConfig extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final TextViewConfig DEFAULT_INSTANCE = new TextViewConfig();
  public ProtoList extras = EmptyList.EMPTY;

  static {
    AbstractMessage.registerDefaultInstance(TextViewConfig.class, DEFAULT_INSTANCE);
  }

  private TextViewConfig() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new TextViewConfig();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (TextViewConfig.class) {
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
