/*
 * Message class with public bits and version ints, two lists named extras and items, a nextToken
 * string, and a private complete flag. Its layout array places DetectedRegion.class and
 * ObjectAnnotation.class among the entries given to H. Both lists start as the shared static
 * flt.b.
 */
package unnamed;

public final class SearchResult extends fkb implements fll {
  public int bits;
  public int version;
  private boolean complete;
  public fkm extras = flt.b;
  public fkm items = flt.b;
  public String nextToken = "";

  private SearchResult() {}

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
            DetectedRegion.class,
            "",
            "",
            ObjectAnnotation.class,
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new SearchResult();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The fjx is built at most once per class. The second null check runs under the class
        // lock, and the volatile PARSER makes the stored object visible to other threads.
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (SearchResult.class) {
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

  public static final SearchResult DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    SearchResult defaultInstance = new SearchResult();
    DEFAULT_INSTANCE = defaultInstance;
    I(SearchResult.class, defaultInstance);
  }

}
