/*
 * Defines a message class with a rank, strings, two fkm lists and nested QueryRequest and TagLists
 * fields. Unlike the other classes here, its constructor sets the defaults instead of field
 * initializers. Its a method dispatches on i - 1 like the other message classes.
 */
package unnamed;

public final class Profile2 extends fkb implements fll {
    private static volatile flq parser;
    public static final Profile2 defaultInstance = new Profile2();
    public int rank;
    public String name;
    /**
     * Both info and tags start null, because neither the constructor nor an initializer sets them.
     */
    public QueryRequest info;
    public fkm history;
    public TagLists tags;
    public fkm items;
    private String hint;

    static {
        fkb.I(Profile2.class, defaultInstance);
    }

    private Profile2() {
        this.name = "";
        // items must be set before history, because history copies this reference. In the reverse
        // order, history would start null.
        this.items = flt.b;
        this.hint = "";
        // Both list fields now refer to the same flt.b object.
        this.history = items;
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
                // The array has seven slots, all of them empty strings.
                objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new Profile2();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The lazily created parser is shared by all callers. The second null check inside
                // the lock prevents a duplicate.
                flq result = parser;
                if (result == null) {
                    synchronized (Profile2.class) {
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
