/*
 * Two-int message whose dispatch answers requests by method number without keeping any
 * initialization flag.
 */
package unnamed;

public final class ProtoIntPointMessage extends AbstractMessage implements MessageLiteOrBuilder {

  private int        x;

  private int        y;

  private ProtoIntPointMessage() {
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // No memoized flag field exists here, so method 1 always reports 1.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 3:
        return new ProtoIntPointMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Built at most once across threads, through the volatile field and the class-level lock.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoIntPointMessage.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    // Unlike most messages here, unlisted method numbers store nothing and just return null.
    return null;
  }

  public static final ProtoIntPointMessage DEFAULT_INSTANCE = new ProtoIntPointMessage();

  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoIntPointMessage.class, DEFAULT_INSTANCE);
  }
}
