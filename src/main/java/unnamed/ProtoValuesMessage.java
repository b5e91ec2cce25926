/*
 * Wraps one list field whose schema array names TimeSpan.class. dispatch answers flag, schema,
 * instance, builder, default-instance and parser requests by method number.
 */
package unnamed;

/**
 * Holds a list of {@link TimeSpan} entries.
 */
public final class ProtoValuesMessage extends AbstractMessage implements MessageLiteOrBuilder {

  private ProtoList values;
  private byte memoizedIsInitialized = 2;

  private ProtoValuesMessage() {
    // Starts as EmptyList.EMPTY, so a new instance holds an empty list rather than null.
    this.values = EmptyList.EMPTY;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    // Method 1 maps to case 0, and methods 3 to 7 map to cases 2 to 6. Others fall through to the
    // assignment.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", TimeSpan.class });
      case 3:
        return new ProtoValuesMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Created once, guarded by the volatile read and the recheck under the class lock.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoValuesMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;

    }
    // Example: dispatch(2, "x") stores 1 and returns null.
    memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoValuesMessage DEFAULT_INSTANCE = new ProtoValuesMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoValuesMessage.class, DEFAULT_INSTANCE);
  }
}
