/*
 * Defines a message class with boolean, int and String fields and two fkm list fields. The
 * constructor is private, so instances come only from defaultInstance or from the method a. The
 * method a switches on an operation code: it returns a constant, the default instance, a new
 * instance, a fjw around the default, a lazily built fjx, or what H makes from a 36-slot array.
 * Extensions reads this same defaultInstance.
 */
package unnamed;

public final class Account extends fkb implements fll {
    /**
     * Built on the first call with i = 7 and reused after that. It is volatile so that a thread
     * that reads a non-null value also sees a fully built fjx.
     */
    private static volatile flq parser;
    /**
     * Static initializers run in text order, so this instance already exists when the static block
     * hands it to fkb.I.
     */
    public static final Account defaultInstance = new Account();
    private boolean featured;
    private int count;
    private boolean pinned;
    private int flags;
    private boolean enabled;
    private boolean isLocked;
    private boolean archived;
    private boolean verified;
    private boolean hidden;
    private String identifier = "";
    private String title = "";
    private String description = "";
    private String summary = "";
    private String url = "";
    private String imageUrl = "";
    private String iconUrl = "";
    private String email = "";
    private String phone = "";
    private String address = "";
    private String city = "";
    private String region = "";
    private String country = "";
    private String postalCode = "";
    private String language = "";
    private String timezone = "";
    private fkm tags = flt.b;
    private String locale = "";
    private String category = "";
    private String source = "";
    private String medium = "";
    private String campaign = "";
    private String term = "";
    private String content = "";
    private String keyword = "";
    /**
     * Instance initializers also run in text order, so this copies the flt.b reference already
     * stored in tags. If it were declared before tags, it would start null.
     */
    private fkm events = tags;

    static {
        fkb.I(Account.class, defaultInstance);
    }

    private Account() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object[] objArr;
        // The code is shifted down by one: i = 1 returns byte 1, i = 4 a new Account, i = 7 the
        // shared parser, and any other i returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Index 12 holds Account.class and every other slot is an empty string. The array
                // goes to the inherited H together with defaultInstance.
                objArr = new Object[36];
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
                objArr[12] = Account.class;
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                objArr[25] = "";
                objArr[26] = "";
                objArr[27] = "";
                objArr[28] = "";
                objArr[29] = "";
                objArr[30] = "";
                objArr[31] = "";
                objArr[32] = "";
                objArr[33] = "";
                objArr[34] = "";
                objArr[35] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new Account();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The first read skips the lock once the parser exists. The second read inside the
                // lock stops two racing threads from each storing their own fjx.
                flq result = parser;
                if (result == null) {
                    synchronized (Account.class) {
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
