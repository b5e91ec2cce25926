/*
 * Message type with four int fields and two String fields. Its dispatch answers AbstractMessage's
 * numbered requests: request 1 always reports 1, and others return the field table, a new
 * instance, a builder over the default, the default itself, or a lazily created shared parser.
 */
package unnamed;

public final class Bounds extends AbstractMessage implements fll {
    public static final Bounds DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bottom;
    private String description = "";
    private int left;
    private int right;
    private String tag = "";
    private int top;

    private Bounds() {
    }

    static {
        Bounds defaultInstance = new Bounds();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Bounds.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Codes arrive one-based; code 2 and any code outside 1 to 7 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Bounds();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again under the class lock so that racing first calls create only one
                // parser.
                FlagSet p = PARSER;
                if (p == null) {
                    synchronized (Bounds.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}
