/*
 * Message type with an int level and float scaleX and scaleY; SizeList's table refers to it. Its
 * dispatch answers AbstractMessage's numbered requests with 1, the field table, instances,
 * builders, the registered default, or one lazily created parser.
 */
package unnamed;

public final class SizeConfig extends AbstractMessage implements fll {
    public static final SizeConfig DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int level;
    public float scaleX;
    public float scaleY;

    private SizeConfig() {
    }

    static {
        SizeConfig defaultInstance = new SizeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(SizeConfig.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SizeConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (SizeConfig.class) {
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
