/*
 * Message class with four public float edges, a public confidence and a public int id, so code in
 * any package can read and assign them directly. The static block makes the single
 * DEFAULT_INSTANCE, and the dispatch method a hands out that instance, fresh empty instances, a
 * new fjw built from the default, or one fjx that it creates lazily and caches in PARSER.
 */
package unnamed;

public final class BoundingBox2 extends fkb implements fll {
  public float left;
  public float top;
  public float right;
  public float bottom;
  public float confidence;
  public int id;

  private BoundingBox2() {}

  // Answers the message runtime; the index selects what is returned.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Subtracting one maps selector 1 to case 0. Selector 2, and any selector outside 1 to 7,
    // falls through to the null at the end.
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
            "",
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new BoundingBox2();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (BoundingBox2.class) {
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

  public static final BoundingBox2 DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    BoundingBox2 defaultInstance = new BoundingBox2();
    DEFAULT_INSTANCE = defaultInstance;
    I(BoundingBox2.class, defaultInstance);
  }
}
