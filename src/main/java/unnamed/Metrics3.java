/*
 * Defines a message class with numeric, boolean, String and fir fields. Unlike the other message
 * classes here, it extends fjz, tracks a cached byte in initialized, and uses fjy for case 4. Its
 * a method dispatches on i - 1, and the default branch sets that cached byte.
 */
package unnamed;

public final class Metrics3 extends fjz implements fll {
    private static volatile flq parser;
    public static final Metrics3 defaultInstance = new Metrics3();
    private int count;
    private double ratio;
    /**
     * Starts at 2 and becomes 1 or 0 only through the default branch of a, so callers can tell
     * "never set" from the two set states.
     */
    private byte initialized = 2;
    private float scale;
    private long startTime;
    private int width;
    private long duration;
    private int level;
    private long endTime;
    private boolean enabled;
    private int offset;
    private int limit;
    private fir payload = fir.b;
    private long stamp;
    private int priority;
    private String label = "";
    private long seed;

    static {
        fkb.I(Metrics3.class, defaultInstance);
    }

    private Metrics3() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object[] objArr;
        // This is 1 unless the default branch finds obj null.
        byte b = (byte) 1;
        switch (i - 1) {
            case 0:
                // Returns the cached byte rather than a constant 1 as the other classes do.
                return Byte.valueOf(this.initialized);
            case 2:
                objArr = new Object[16];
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
                return H(defaultInstance, "", objArr);
            case 3:
                return new Metrics3();
            case 4:
                // Wraps the default in fjy, not fjw. This matches the fjz superclass.
                return new fjy(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                flq result = parser;
                if (result == null) {
                    synchronized (Metrics3.class) {
                        result = parser;
                        if (result == null) {
                            result = new fjx(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Both i = 2 (no case 1 exists) and any code outside 1 to 7 land here. A non-null
                // obj stores 1 and a null obj stores 0. For example, a(2, null) sets initialized
                // to 0.
                if (obj == null) {
                    b = (byte) 0;
                }
                this.initialized = b;
                return null;
        }
    }
}
