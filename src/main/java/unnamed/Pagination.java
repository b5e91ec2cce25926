/*
 * Message class of two private ints, page number and page size. Its layout array passes
 * RangeChecks.internalValueMap to H instead of a ValueCheck. It follows the shared selector layout
 * of a, including the fjx that it creates lazily and stores in PARSER.
 */
package unnamed;

public final class Pagination extends fkb implements fll {
  private int pageNumber;
  private int pageSize;

  private Pagination() {}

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
            RangeChecks.internalValueMap,
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new Pagination();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (Pagination.class) {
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

  public static final Pagination DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    Pagination defaultInstance = new Pagination();
    DEFAULT_INSTANCE = defaultInstance;
    I(Pagination.class, defaultInstance);
  }

}
