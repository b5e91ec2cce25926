/*
 * Message class holding a Dimensions5, a count, several float settings, a rank, a weight, a tags
 * list, two frame ints, a label and a private bitField. The layout array passed to H contains
 * ValueCheck.CHECK_0, which accepts 0 to 2, and ValueCheck.CHECK_1, which accepts 0 to 5. Both
 * checks are package-private, so only classes in this package can supply them.
 */
package unnamed;

public final class ImageMetadata2 extends fkb implements fll {
  private int bitField;
  private Dimensions5 dimensions;
  private int count;
  private float scaleX;
  private float scaleY;
  private float scaleZ;
  private float threshold;
  private float brightness;
  private float opacity;
  private int rank;
  private float weight;
  /**
   * tags starts as the static flt.b, the same object that DetectedRegion, ObjectAnnotation and
   * SearchResult use as the starting value of their lists.
   */
  private fkm tags = flt.b;
  private int frameCount;
  private int frameIndex;
  private String label = "";

  private ImageMetadata2() {}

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
            "",
            Pagination.class,
            "",
            "",
            "",
            "",
            ValueCheck.CHECK_0,
            "",
            "",
            "",
            ValueCheck.CHECK_1,
            "",
            "",
        };
        return H(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new ImageMetadata2();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (ImageMetadata2.class) {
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

  public static final ImageMetadata2 DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    ImageMetadata2 defaultInstance = new ImageMetadata2();
    DEFAULT_INSTANCE = defaultInstance;
    I(ImageMetadata2.class, defaultInstance);
  }

}
