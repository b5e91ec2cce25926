/*
 * Defines a message class with two String fields and an int. When the class loads, it also builds
 * the static gcd extension by linking Metrics3's default instance to this class's default instance
 * through fkb.N. Its a method follows the same i - 1 dispatch as the other message classes.
 */
package unnamed;

public final class Event3 extends fkb implements fll {
    private static volatile flq parser;
    public static final Event3 defaultInstance = new Event3();
    /**
     * Final but assigned in the static block, after fkb.I has received the default instance.
     */
    public static final gcd extension;
    private String tag = "";
    private int flags;
    private String name = "";

    static {
        fkb.I(Event3.class, defaultInstance);
        // Referencing Metrics3.defaultInstance here forces Metrics3 to initialize first. This
        // class's default instance is passed twice, along with null, 10000 and fmv.MESSAGE.
        extension = fkb.N(Metrics3.defaultInstance, defaultInstance, defaultInstance, null, 10000, fmv.MESSAGE);
    }

    private Event3() {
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
                // The array has three slots, all of them empty strings.
                objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new Event3();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is lazily built and shared, using the same double-checked locking as
                // the other classes.
                flq result = parser;
                if (result == null) {
                    synchronized (Event3.class) {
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
