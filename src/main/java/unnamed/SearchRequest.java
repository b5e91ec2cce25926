/*
 * Message class holding FilterParams, SortParams and PagingParams sub-objects, a query string and
 * a bitField. After the usual dispatch and default instance, it builds DESCRIPTOR with N against
 * Handshake.DEFAULT_INSTANCE as a MESSAGE kind, passing its own default instance twice.
 */
package unnamed;

public final class SearchRequest extends fkb implements fll {
  private int bitField;
  private FilterParams filter;
  private SortParams sort;
  private PagingParams paging;
  private String query_ = "";

  private SearchRequest() {}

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
            "",
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new SearchRequest();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (SearchRequest.class) {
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

  public static final SearchRequest DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    SearchRequest defaultInstance = new SearchRequest();
    DEFAULT_INSTANCE = defaultInstance;
    I(SearchRequest.class, defaultInstance);
  }

  /**
   * Static initializers run in text order, so the static block has already set DEFAULT_INSTANCE
   * when N runs. Moving this declaration above the block would pass null in both places.
   */
  public static final gcd DESCRIPTOR = N(
        Handshake.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        114881661,
        fmv.MESSAGE);
}
