/*
 * Defines a message class with four floats and two ints. It follows the shared pattern of a
 * private constructor, a defaultInstance given to fkb.I, and an a method that dispatches on i - 1.
 * Its array for H differs from the others here by carrying Dimens.geometryVerifier.
 */
package unnamed;

public final class Geometry extends fkb implements fll {
    private static volatile flq parser;
    public static final Geometry defaultInstance = new Geometry();
    /**
     * Floats and ints are interleaved in declaration order, and none of them has an initializer,
     * so each starts at zero.
     */
    private float x;
    private int flags;
    private int color;
    private float angle;
    private float y;
    private float radius;
    private float z;

    static {
        fkb.I(Geometry.class, defaultInstance);
    }

    private Geometry() {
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
                // The array has eight slots. Only the last holds an object other than an empty
                // string.
                objArr = new Object[8];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                // The verifier object goes at index 7, right after the seven empty strings.
                objArr[7] = Dimens.geometryVerifier;
                return H(defaultInstance, "", objArr);
            case 3:
                return new Geometry();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The double-checked read returns the cached parser without locking once it
                // exists. The lock covers only the first creation.
                flq result = parser;
                if (result == null) {
                    synchronized (Geometry.class) {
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
