/*
 * Layout message whose schema array attaches four FieldNumbers verifiers, Layers.LAYOUT_VERIFIER
 * and TimeSpan.class. dispatch routes method numbers to the flag, schema info, new instances,
 * builders, DEFAULT_INSTANCE and a parser created once on demand. The static initializer registers
 * DEFAULT_INSTANCE after it is built.
 */
package unnamed;

public final class ProtoLayoutMessage extends AbstractMessage implements MessageLiteOrBuilder {

  private Cell         alignment;
  private int          flags;
  private IntList      measure;
  private ProtoList    items;
  private int          spacing;
  private Marker3      label;
  private int          gravity;
  private int          position;
  private TimeSpan     offset;
  private TimeSpan     duration;
  private LayoutDetail detail;
  private Summary      summary;
  private IntList      stops;
  private byte         memoizedIsInitialized = 2;

  /**
   * gravity defaults to 17. The other ints stay 0, and alignment, label, offset, duration, detail
   * and summary stay null.
   */
  private ProtoLayoutMessage() {
    this.items = EmptyList.EMPTY;
    this.gravity = 17;
    // measure and stops share the one IntLists.EMPTY reference, while items uses EmptyList.EMPTY.
    this.measure = IntLists.EMPTY;
    this.stops = this.measure;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 2:
        // A new Object[] is built on every method-3 call.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", TimeSpan.class, "", FieldNumbers.LAYOUT_FIRST_VERIFIER, "", FieldNumbers.LAYOUT_SECOND_VERIFIER, "", FieldNumbers.LAYOUT_THIRD_VERIFIER, "", "", "", "", FieldNumbers.LAYOUT_FOURTH_VERIFIER, "", "", "", Layers.LAYOUT_VERIFIER, "" });
      case 3:
        return new ProtoLayoutMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation. The volatile read avoids the lock after the first build.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoLayoutMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    // Stores 0 or 1, never the initial 2, for any method number that has no case.
    this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoLayoutMessage DEFAULT_INSTANCE = new ProtoLayoutMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoLayoutMessage.class, DEFAULT_INSTANCE);
  }
}
