package unnamed;

/** A block of recognised lines. */
public final class TextBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TextBlock DEFAULT_INSTANCE = new TextBlock();
  private static volatile Parser PARSER;
  public int presence;
  public ProtobufList lines;
  public RotatedBox box;

  static {
    registerDefaultInstance(TextBlock.class, DEFAULT_INSTANCE);
  }

  private TextBlock() {
    lines = ProtobufArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 2: return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3: return new TextBlock();
      case 4: return new Builder<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TextBlock.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: return null;
    }
  }
}
