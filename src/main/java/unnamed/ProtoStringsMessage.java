/*
 * Message with strings, numbers, a flag, a list and several object fields, whose schema array
 * attaches FieldNumbers.STRINGS_VERIFIER and Pivot.class. dispatch serves flag, schema, instance,
 * builder, default-instance and parser requests by method number. The static initializer registers
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoStringsMessage extends AbstractMessage implements MessageLiteOrBuilder {

  private Summary      payload;
  private String       subtitle;
  private float        scale;
  private int          bits;
  private int          version;
  private boolean      enabled;
  private String       title;
  private int          count;
  private TimeSpan     utcOffset;
  private Marker3      label;
  private ProtoList    items;
  private byte         memoizedIsInitialized = 2;

  /**
   * version starts at 1, title and subtitle as empty strings, and items as EmptyList.EMPTY. scale,
   * bits, count and enabled keep 0 or false, while payload, utcOffset and label stay null.
   */
  private ProtoStringsMessage() {
    this.version = 1;
    this.title = "";
    this.subtitle = "";
    this.items = EmptyList.EMPTY;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        // Rebuilt on every method-3 call, with STRINGS_VERIFIER and Pivot.class as its only
        // entries that are not strings.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", FieldNumbers.STRINGS_VERIFIER, "", "", "", "", "", Pivot.class, "", "", "", "" });
      case 3:
        return new ProtoStringsMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation, so concurrent first calls still yield one parser.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoStringsMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }  
        return flagSet;
    } 
    // For method 2 or any other unlisted number, stores 0 if arg is null and 1 otherwise.
    memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoStringsMessage DEFAULT_INSTANCE = new ProtoStringsMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoStringsMessage.class, DEFAULT_INSTANCE);
  }
}
