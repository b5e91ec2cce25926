/*
 * Message holding a Summary, a TimeSpan and three ints, whose schema array attaches
 * EnumVerifier.VALIDATOR_0 and Codes.CODE. dispatch serves flag, schema, instance, builder,
 * default-instance and parser requests by method number.
 */
package unnamed;

public final class ProtoLevelMessage extends AbstractMessage implements MessageLiteOrBuilder {

  private Summary    data;
  private int        bits;
  private int        version;
  private TimeSpan   header;
  private int        level;
  private byte       memoizedIsInitialized = 2;

  private ProtoLevelMessage() {
    // level starts at 2, while data and header stay null and the other ints stay 0.
    this.level = 2;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 2:
        // VALIDATOR_0 accepts only 1, 2, 3 and 17. The array is rebuilt on every call.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", EnumVerifier.VALIDATOR_0, "", Codes.CODE, "" });
      case 3:
        return new ProtoLevelMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Built once on demand under the class lock.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoLevelMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    // A null arg stores 0 and a non-null arg stores 1, for method 2 or any other number without a
    // case.
    this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoLevelMessage DEFAULT_INSTANCE = new ProtoLevelMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoLevelMessage.class, DEFAULT_INSTANCE);
  }
}
