/*
 * Message class holding title, subtitle and description strings, a keywords list, start and end
 * TimeOfDay values, width, height, a BoundingBox2, an order and a score. Its layout array passes
 * ValueCheck.CHECK_3, which accepts 0 through 3, to H along with DEFAULT_INSTANCE. The selectors
 * map as elsewhere: 1 returns the byte 1, 3 the layout, 4 a new instance, 5 a new fjw, 6 the
 * default and 7 the cached fjx.
 */
package unnamed;

public final class ObjectAnnotation extends fkb implements fll {
  private int bitField;
  private String title = "";
  private String subtitle = "";
  private String description = "";
  private fkm keywords = flt.b;
  private TimeOfDay startTime;
  private TimeOfDay endTime;
  private int width;
  private int height;
  private BoundingBox2 box;
  private int order;
  private float score;

  private ObjectAnnotation() {}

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
            "",
            ValueCheck.CHECK_3,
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
        return new ObjectAnnotation();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        // Copying PARSER into a local means the common path reads this volatile field only once.
        if (flagSet == null) {
          synchronized (ObjectAnnotation.class) {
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

  public static final ObjectAnnotation DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    ObjectAnnotation defaultInstance = new ObjectAnnotation();
    DEFAULT_INSTANCE = defaultInstance;
    I(ObjectAnnotation.class, defaultInstance);
  }

}
