/*
 * Message class carrying a label string, a float confidence, an int version that starts at 1
 * rather than 0, and a private bitField int. As in the other message classes here, a routes each
 * runtime selector to the byte 1, the layout built by H, a new instance, a new fjw, the default
 * instance or the cached fjx.
 */
package unnamed;

public final class Classification extends fkb implements fll {
  private int bitField;
  private String label = "";
  private float confidence;
  private int version = 1;

  private Classification() {}

  // Answers the message runtime; the index selects what is returned.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object objects[] = {
            "",
            "",
            "",
            "",
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new Classification();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The null test is repeated under the class lock because another thread may store an fjx
        // between the first read and taking the lock. As a result PARSER is assigned at most once
        // per class.
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (Classification.class) {
            flagSet = PARSER;
            if (flagSet == null) {
              flagSet = new fjx(DEFAULT_INSTANCE);
              PARSER = flagSet;
            }
          }
        }
        return flagSet;
      default:
    }
    return null;
  }

  public static final Classification DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    Classification defaultInstance = new Classification();
    DEFAULT_INSTANCE = defaultInstance;
    I(Classification.class, defaultInstance);
  }
}
