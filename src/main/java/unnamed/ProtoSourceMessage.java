/*
 * Message holding a TimeSpan, an Endpoint, a String, an int and an OptionList. dispatch answers
 * flag, schema, instance, builder, default-instance and parser requests by method number.
 */
package unnamed;

public final class ProtoSourceMessage extends AbstractMessage implements MessageLiteOrBuilder {

  private TimeSpan target;
  private Endpoint source;
  private String   label;
  private int      bits;
  private OptionList options;
  private byte     memoizedIsInitialized = 2;

  private ProtoSourceMessage() {
    // label starts as the empty string rather than null. target, source and options stay null, and
    // bits stays 0.
    this.label = "";
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        // The schema array holds only strings, so no validator or message class is attached.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
      case 3:
        return new ProtoSourceMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily built once, guarded by the volatile field and the class lock.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoSourceMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    // Any method number lacking a case stores 0 or 1 here.
    memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  public static final ProtoSourceMessage DEFAULT_INSTANCE = new ProtoSourceMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoSourceMessage.class, DEFAULT_INSTANCE);
  }
}
