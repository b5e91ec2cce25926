/*
 * Defines a message class with String fields, an int, an fkm list, three ItemInfo fields and a
 * TokenInfo. It follows the shared pattern: a private constructor, a defaultInstance passed to
 * fkb.I, and an a method that dispatches on i - 1. Its array for H carries SettingEntry.class.
 */
package unnamed;

public final class Request2 extends fkb implements fll {
    private static volatile flq parser;
    public static final Request2 defaultInstance = new Request2();
    public String title = "";
    private int flags;
    private String summary = "";
    private String subtitle = "";
    /**
     * Starts as the shared flt.b object rather than null.
     */
    private fkm items = flt.b;
    private String kind = "";
    /**
     * primary, secondary, fallback and meta all start null in new instances.
     */
    public ItemInfo primary;
    public ItemInfo secondary;
    public String label = "";
    private TokenInfo meta;
    public ItemInfo fallback;

    static {
        fkb.I(Request2.class, defaultInstance);
    }

    private Request2() {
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
                // The array has twelve slots. Index 8 holds SettingEntry.class and the rest are
                // empty strings.
                objArr = new Object[12];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = SettingEntry.class;
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new Request2();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The double-checked locking here works the same way as in the other classes.
                flq result = parser;
                if (result == null) {
                    synchronized (Request2.class) {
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
