/*
 * Wraps one list field whose schema array names ProtoRectMessage. dispatch answers flag, schema,
 * instance, builder, default-instance and parser requests by method number.
 */
package unnamed;

/**
 * Holds a list of {@link ProtoRectMessage} entries.
 */
public final class ProtoEntryListMessage extends AbstractMessage
    implements MessageLiteOrBuilder {

  /**
   * The constructor sets this to EmptyList.EMPTY, so a freshly built instance holds an empty list
   * rather than null.
   */
  private ProtoList    entries;
  private byte         memoizedIsInitialized = 2;

  private ProtoEntryListMessage() {
    this.entries = EmptyList.EMPTY;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    // Method numbers: 1 returns the flag, 3 schema info, 4 a new instance, 5 a builder, 6
    // DEFAULT_INSTANCE and 7 the parser. Any other number reaches the assignment after the switch.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:

        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", ProtoRectMessage.class });
      case 3:
        return new ProtoEntryListMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The same locking pattern as the other messages, except that the cache field here is
        // DESCRIPTOR_PARSER.
        FlagSet flagSet = DESCRIPTOR_PARSER;
        if (flagSet == null)
          synchronized (ProtoEntryListMessage.class) {
            flagSet = DESCRIPTOR_PARSER;
            if (flagSet == null)
              DESCRIPTOR_PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoEntryListMessage DEFAULT_INSTANCE = new ProtoEntryListMessage();

  private static volatile FlagSet DESCRIPTOR_PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoEntryListMessage.class, DEFAULT_INSTANCE);
  }
}
