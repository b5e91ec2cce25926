/*
 * Defines a message class with one nested Settings4 field and one boolean. It follows the same
 * pattern as the other message classes here: a shared defaultInstance passed to fkb.I, and an a
 * method that dispatches on i - 1 to build instances, fjw wrappers or a lazily created parser.
 */
package unnamed;

public final class Container3 extends fkb implements fll {
    private static volatile flq parser;
    public static final Container3 defaultInstance = new Container3();
    /**
     * Starts null rather than as Settings4.defaultInstance, so callers must check it before
     * reading it.
     */
    public Settings4 settings;
    private boolean enabled;

    static {
        fkb.I(Container3.class, defaultInstance);
    }

    private Container3() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                // Both slots of the array are empty strings.
                return H(defaultInstance, "", objArr);
            case 3:
                return new Container3();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created at most once under the class lock, and later calls return
                // the cached value without locking.
                flq result = parser;
                if (result == null) {
                    synchronized (Container3.class) {
                        result = parser;
                        if (result == null) {
                            result = new fjx(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
