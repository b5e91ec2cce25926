/*
 * Message class with an int type, an untyped value and a bitField. FieldDescriptors passes its
 * DEFAULT_INSTANCE as the default for VALUE_FIELD, and its dispatch through a matches the sibling
 * classes.
 */
package unnamed;

public final class TypedValue2 extends fkb implements fll {
  private int bitField;
  private int type = 0;
  /**
   * value is declared as Object, so this class does not fix what it holds. It starts as null,
   * while type starts at 0.
   */
  private Object value;

  private TypedValue2() {}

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
        return new TypedValue2();
      case 4:
        return new fjw(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq flagSet = PARSER;
        if (flagSet == null) {
          synchronized (TypedValue2.class) {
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

  public static final TypedValue2 DEFAULT_INSTANCE;
  private static volatile flq PARSER;

  static {
    TypedValue2 defaultInstance = new TypedValue2();
    DEFAULT_INSTANCE = defaultInstance;
    I(TypedValue2.class, defaultInstance);
  }

}
