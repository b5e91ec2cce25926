/*
 * Defines a message class holding an int and a nested Payload. It follows the shared pattern: a
 * private constructor, a defaultInstance handed to fkb.I when the class loads, and an a method
 * that returns new instances, the default, a fjw wrapper, or a cached fjx depending on i - 1.
 */
package unnamed;

public final class Envelope3 extends fkb implements fll {
    private static volatile flq parser;
    public static final Envelope3 defaultInstance = new Envelope3();
    private int version;
    /**
     * Left null in every new instance, including defaultInstance.
     */
    private Payload payload;

    static {
        fkb.I(Envelope3.class, defaultInstance);
    }

    private Envelope3() {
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
                // The array has one slot per declared instance field, and both slots are empty
                // strings.
                objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return H(defaultInstance, "", objArr);
            case 3:
                return new Envelope3();
            case 4:
                return new fjw<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // This read plus the second read under the lock keep the parser a single shared
                // object.
                flq result = parser;
                if (result == null) {
                    synchronized (Envelope3.class) {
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
