/*
 * Message class for a region with kind, level, start and end indices, a RotatedBox and a labels
 * list of child DetectedRegion values. ae is the method here that appends to labels. The layout
 * array passed to H holds ValueCheck.CHECK_2, which accepts 0 through 5, and DetectedRegion.class.
 */
package unnamed;

public final class DetectedRegion extends fkb implements fll {
  public int bits;
  private boolean hidden;
  public int kind;
  public int level;
  public int startIndex;
  public int endIndex;
  public RotatedBox box;
  public fkm labels = flt.b;

  private DetectedRegion() {}

  /** The builder's add of a child region to labels. */
  final void ae(DetectedRegion child) {
    // labels starts as the static flt.b object that the list fields of the other classes here also
    // start with. When c() returns false, labels is first replaced by what fkb.E returns, so the
    // add lands on that new list.
    if (!labels.c()) {
      labels = fkb.E(labels);
    }
    labels.add(child);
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
            ValueCheck.CHECK_2,
            "",
            "",
            "",
            "",
            DetectedRegion.class,
            "",
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new DetectedRegion();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (DetectedRegion.class) {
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

  public static final DetectedRegion DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    DetectedRegion defaultInstance = new DetectedRegion();
    DEFAULT_INSTANCE = defaultInstance;
    I(DetectedRegion.class, defaultInstance);
  }

}
