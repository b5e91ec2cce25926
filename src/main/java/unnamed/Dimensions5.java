/*
 * Message class of three private ints, rows, columns and depth, with no accessors of its own. a
 * answers the runtime with the default instance, new instances, a new fjw, or the one fjx it
 * caches.
 */
package unnamed;

public final class Dimensions5 extends fkb implements fll {
  private int rows;
  private int columns;
  private int depth;

  private Dimensions5() {
  }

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
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new Dimensions5();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (Dimensions5.class) {
            flagSet = PARSER;
            if (flagSet == null) {
              flagSet = new fjx(DEFAULT_INSTANCE);
              PARSER = flagSet;
            }
          }
        }
        return flagSet;
      default:
        // Unlike the sibling classes, this default case breaks explicitly, but the result is the
        // same: selector 2, and any selector outside 1 to 7, gets null.
        break;
    }
    return null;
  }

  public static final Dimensions5 DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    Dimensions5 defaultInstance = new Dimensions5();
    DEFAULT_INSTANCE = defaultInstance;
    I(Dimensions5.class, defaultInstance);
  }
}
