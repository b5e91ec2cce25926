/*
 * Defines a message with a position, text and hint strings and a bit field, and declares no
 * accessors. The runtime works with it through a and the default instance registered when the
 * class loads.
 */
package unnamed;

public final class LabelInfo extends fkb implements fll {
    private static volatile flq PARSER;
    public static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();
    private int bitField0;
    private int position;
    private String text = "";
    private String hint = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        // Example: a(3, x) becomes case 2 and returns H's result for the five-entry array, whose
        // third entry is EnumVerifiers.labelInfoPosition.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", EnumVerifiers.labelInfoPosition, "", ""};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                return new LabelInfo();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (LabelInfo.class) {
                        // Rereading PARSER under the lock keeps a second thread from replacing a
                        // parser that is already stored.
                        obj2 = PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                return null;
        }
    }

    private LabelInfo() {
    }

    static {
        fkb.I(LabelInfo.class, DEFAULT_INSTANCE);
    }
}
