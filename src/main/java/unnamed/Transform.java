/*
 * Defines a message class with a public float, two ints, a boolean and a nested Transform2. It
 * follows the shared pattern of a private constructor, a defaultInstance passed to fkb.I, and an a
 * method that dispatches on i - 1. Its array for H carries Dimens.transformVerifier.
 */
package unnamed;

public final class Transform extends fkb implements fll {
    private static volatile flq parser;
    public static final Transform defaultInstance = new Transform();
    /**
     * This is a second name for the same object, not a copy. Because it is declared after
     * defaultInstance, it is never null.
     */
    public static final Transform DEFAULT_INSTANCE = defaultInstance;
    public float alpha;
    private int width;
    private boolean visible;
    private int height;
    /**
     * Starts null in every new instance.
     */
    public Transform2 transform;

    static {
        fkb.I(Transform.class, defaultInstance);
    }

    private Transform() {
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
                // The array has six slots. Index 4 holds the verifier and the rest are empty
                // strings.
                objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = Dimens.transformVerifier;
                objArr[5] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new Transform();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is lazily created once, with the same double-checked locking as the
                // other classes.
                flq result = parser;
                if (result == null) {
                    synchronized (Transform.class) {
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
