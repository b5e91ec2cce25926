/*
 * Message type with a float value, int code and mode, an opacity, a label and a payload object.
 * isValid checks only value, and dispatch answers AbstractMessage's numbered requests with 1, the
 * field table, instances, builders, the default, or one lazily created parser.
 */
package unnamed;

public final class Reading extends AbstractMessage implements fll {
    public float value;
    public static final Reading DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int code;
    public Object payload;
    public float opacity;
    public int mode = 0;
    public String label = "";

    private Reading() {
    }

    /** A reading holds a value unless that value is NaN. */
    public boolean isValid() {
        // value starts at 0.0f, so a fresh instance is valid; only an assigned NaN makes it
        // invalid.
        return !Float.isNaN(value);
    }

    static {
        Reading defaultInstance = new Reading();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Reading.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Reading();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (Reading.class) {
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
