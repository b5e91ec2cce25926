/*
 * Aggregates many fields: nested Dimensions9, Range6, Marker4 and Selector values, several lists
 * and strings. Method a passes H a long info array naming the Label8 and Entry classes and several
 * FieldNames keys. Unlike the simpler types, it keeps a memoized initialization byte that the
 * default branch writes and case 0 reads back.
 */
package unnamed;

public final class Document3 extends fkb implements fll {
  public static final Document3 DEFAULT_INSTANCE = new Document3();
  private String host_;
  private String user_;
  private ProcessCpuInfo window_;
  private int retries_;
  private int delay_;
  private fkm tags_;
  private Range6 settings_;
  private Marker4 summary_;
  private String token_;
  private String path_;
  private fkm routes_;
  private long deadline_;
  private int priority_;
  private int limit_;
  private int startRow_;
  private int startColumn_;
  private int endRow_;
  private int endColumn_;
  public Dimensions9 range_;
  public int kind_;
  public String note_;
  public fkl items_;
  public int version_;
  public int primaryId_;
  public int secondaryId_;
  public int tertiaryId_;
  public Selector detail_;
  public int revision_;

  /**
   * Every String field gets a value here, so none starts null. Both tags_ and routes_ point at the
   * same flt.b object, and items_ points at flb.b.
   */
  private Document3() {
    host_ = "";
    user_ = "";
    token_ = "";
    tags_ = flt.b;
    note_ = "";
    items_ = flb.b;
    path_ = "";
    routes_ = flt.b;
  }

  @Override
  protected final Object a(
      int code, Object object1) {
    switch (code - 1) {
      // Returns 2 until the default branch has run once, then 0 or 1.
      case 0: return memoizedIsInitialized;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          FieldNames.ITEMS,
          "",
          Label8.class,
          "",
          "",
          "",
          "",
          "",
          FieldNames.RANGE,
          "",
          FieldNames.HOST,
          "",
          "",
          "",
          FieldNames.NOTE,
          "",
          "",
          "",
          "",
          "",
          Entry.class,
          "",
          FieldNames.WINDOW,
          "",
          "",
          "",
          FieldNames.RETRIES,
        };
        return H(DEFAULT_INSTANCE, "", objects);
      case 3: return new Document3();
      case 4: return new fjw<>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        flq parser = PARSER;
        if (parser == null) {
          synchronized (Document3.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new fjx(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        // Any unlisted code, including code 2, lands here. A null object1 stores 0 and anything
        // else stores 1, so calling a(2, x) with a non-null x makes later a(1, ...) calls return
        // 1.
        memoizedIsInitialized = object1 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
  private static volatile flq PARSER;

  private byte memoizedIsInitialized = 2;

  static {
    fkb.I(Document3.class, DEFAULT_INSTANCE);
  }
}
