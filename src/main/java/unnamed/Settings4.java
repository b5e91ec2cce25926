/*
 * Defines a message class with strings, ItemInfo, Span and ProfileCard fields and several list
 * fields. When an instance is created, all the list fields start as one shared flt.b object. It
 * follows the shared pattern of a private constructor, a defaultInstance passed to fkb.I, and an a
 * method dispatching on i - 1. It also exposes emptyEntries, which returns that same flt.b object.
 */
package unnamed;

public final class Settings4 extends fkb implements fll {
    private static volatile flq parser;
    public static final Settings4 defaultInstance = new Settings4();
    public int count;
    public String note = "";
    private ItemInfo start;
    private String alias = "";
    private ItemInfo middle;
    private Span finish;
    public String code = "";
    public String title = "";
    public String name = "";
    private ItemInfo end;
    private Span begin;
    private String prefix = "";
    private ProfileCard options;
    /**
     * entries, values and cache below copy this reference, so extras must stay declared first or
     * they would start null.
     */
    private ProtoList extras = flt.b;
    private String suffix = "";
    /**
     * All four list fields refer to the same object until one of them is reassigned.
     */
    public ProtoList entries = this.extras;
    private fkm values = this.extras;
    private int size;
    private fkm cache = this.extras;

    static {
        fkb.I(Settings4.class, defaultInstance);
    }

    private Settings4() {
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
                // The array has twenty-one slots. Index 16 holds Request2.class, index 18 holds
                // SettingEntry.class, and the rest are empty strings.
                objArr = new Object[21];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = Request2.class;
                objArr[17] = "";
                objArr[18] = SettingEntry.class;
                objArr[19] = "";
                objArr[20] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new Settings4();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created once under the class lock and returned from the cache
                // after that.
                flq result = parser;
                if (result == null) {
                    synchronized (Settings4.class) {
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

    /** The shared empty entry list. */
    public static ProtoList emptyEntries() {
        // Returns the same object that a new instance stores in extras, entries, values and cache.
        return flt.b;
    }
}
