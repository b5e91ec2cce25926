/*
 * Defines a message class holding four public fkm lists that all start as flt.b. It follows the
 * shared pattern: a defaultInstance passed to fkb.I when the class loads, and an a method that
 * returns instances, a fjw wrapper or a lazily created parser according to i - 1.
 */
package unnamed;

public final class TagLists extends fkb implements fll {
    private static volatile flq parser;
    public static final TagLists defaultInstance = new TagLists();
    /**
     * All four lists start as the same flt.b object, so they are never null in a new instance.
     */
    public fkm alpha = flt.b;
    public fkm beta = flt.b;
    public fkm gamma = flt.b;
    public fkm delta = flt.b;

    static {
        fkb.I(TagLists.class, defaultInstance);
    }

    private TagLists() {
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
                // The array has four slots, all of them empty strings.
                objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new TagLists();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The double-checked lock ensures only one fjx is ever stored in parser.
                flq result = parser;
                if (result == null) {
                    synchronized (TagLists.class) {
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
