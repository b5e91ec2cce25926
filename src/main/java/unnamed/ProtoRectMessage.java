/*
 * Rectangle-like message with six ints, a Pivot and a TimeSpan, whose schema array attaches
 * FieldNumbers.RECT_VERIFIER and Codes.CODE. dispatch serves flag, schema, instance, builder,
 * default-instance and parser requests by method number.
 */
package unnamed;

public final class ProtoRectMessage extends AbstractMessage implements MessageLiteOrBuilder {

  private int        top;

  private int        width;

  private Pivot      color;

  private TimeSpan   bounds;

  private int        style;

  private int        right;

  private int        height;

  private int        left;

  private byte       memoizedIsInitialized = 2;

  private ProtoRectMessage() {
    // style defaults to 1. The other ints stay 0, and color and bounds stay null.
    this.style = 1;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        // A new array is built on each method-3 call.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", FieldNumbers.RECT_VERIFIER, "", "", "", "", Codes.CODE });
      case 3:
        return new ProtoRectMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Built at most once, through the volatile read and the recheck under the class lock.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoRectMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    // Stores 0 for a null arg and 1 otherwise, so the initial 2 is replaced on the first unlisted
    // call.
    memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoRectMessage DEFAULT_INSTANCE = new ProtoRectMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoRectMessage.class, DEFAULT_INSTANCE);
  }
}
