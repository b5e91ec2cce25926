package unnamed;

/** One recognised line of text: its words, its box and its place (group, index) in the reading order. */
public final class TextLine extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TextLine DEFAULT_INSTANCE = new TextLine();
  private static volatile Parser PARSER;
  public int presence;
  public int group;
  public int index;
  public String text;
  public ProtobufList words;
  public RotatedBox box;

  static {
    registerDefaultInstance(TextLine.class, DEFAULT_INSTANCE);
  }

  private TextLine() {
    text = "";
    words = ProtobufArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 2: return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
      case 3: return new TextLine();
      case 4: return new Builder<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TextLine.class) {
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
