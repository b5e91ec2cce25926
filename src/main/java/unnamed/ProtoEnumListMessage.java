/*
 * Message with two ints, a TimeSpan and an int list, whose schema array attaches
 * EnumVerifier.VALIDATOR_1. dispatch serves flag, schema, instance, builder, default-instance and
 * parser requests by method number.
 */
package unnamed;

public final class ProtoEnumListMessage extends AbstractMessage
    implements MessageLiteOrBuilder {

  private int        count;
  private TimeSpan   header;
  private IntList    values;
  private int        index;
  private byte       memoizedIsInitialized = 2;

  private ProtoEnumListMessage() {
    // Only values gets a non-null default. count and index stay 0, and header stays null.
    this.values = IntLists.EMPTY;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 2:
        // VALIDATOR_1 accepts exactly 0, 1, 2, 3, 17 and 18.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", EnumVerifier.VALIDATOR_1 });
      case 3:
        return new ProtoEnumListMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoEnumListMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    // Every method number without a case, including 2, lands here. It stores 0 for a null arg and
    // 1 otherwise, then returns null.
    this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoEnumListMessage DEFAULT_INSTANCE = new ProtoEnumListMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoEnumListMessage.class, DEFAULT_INSTANCE);
  }
}
