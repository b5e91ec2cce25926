/*
 * Message with an int and two Frame fields that also publishes an extension descriptor built from
 * Marker3.DEFAULT_INSTANCE and this class's DEFAULT_INSTANCE. dispatch answers flag, schema,
 * instance, builder, default-instance and parser requests by method number.
 */
package unnamed;

public final class ProtoPairMessage extends AbstractMessage implements MessageLiteOrBuilder {
  private int                       flags;
  private Frame                     first;
  private Frame                     second;

  private byte                      memoizedIsInitialized = 2;
  private ProtoPairMessage() {
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 3:
        return new ProtoPairMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation, so racing callers get one shared DefaultParser.
        FlagSet parser = PARSER;
        if (parser == null)
          synchronized (ProtoPairMessage.class) {
            parser = PARSER;
            if (parser == null)
              PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
          } 
        return parser;
    } 
    // Reached for method 2 and any other unlisted number. It stores 0 or 1 and returns null.
    memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoPairMessage DEFAULT_INSTANCE = new ProtoPairMessage();

  private static volatile FlagSet PARSER;

  /**
   * Declared after DEFAULT_INSTANCE because static initializers run in textual order. Placed above
   * it, both DEFAULT_INSTANCE arguments would still be null. Reading Marker3.DEFAULT_INSTANCE here
   * starts Marker3's class initialization if it has not already run.
   */
  public static final GeneratedExtension DESCRIPTOR = AbstractMessage.newExtensionField(
      Marker3.DEFAULT_INSTANCE,
      DEFAULT_INSTANCE,
      DEFAULT_INSTANCE,
      null, 26764887, FieldKind.MESSAGE);

  static {
    AbstractMessage.registerDefaultInstance(ProtoPairMessage.class, DEFAULT_INSTANCE);
  }
}
