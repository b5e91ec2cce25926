/*
 * Message type with a level, a StrokePoint and a radius, referred to by Animation2's table. Like
 * Animation2, its dispatch reports a stored initialization byte rather than a constant. It answers
 * other numbered requests with the field table, instances, builders, the default, or one lazily
 * created parser.
 */
package unnamed;

public final class Stroke2 extends AbstractMessage implements fll {
    public static final Stroke2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts at 2, and request 1 returns it. Codes other than 1 and 3 to 7 set it to 1 for
     * non-null arg0, else to 0.
     */
    private byte initState = 2;
    public int level;
    public StrokePoint point;
    public float radius;

    private Stroke2() {
    }

    static {
        Stroke2 defaultInstance = new Stroke2();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Stroke2.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        byte essentialInitialized;
        // Shifted to zero-based, so code 2 also reaches the initState write.
        int methodToInvoke2 = methodToInvoke - 1;
        if (methodToInvoke2 == 0) {
            essentialInitialized = this.initState;
            return Byte.valueOf((byte) essentialInitialized);
        } else if (methodToInvoke2 != 2) {
            if (methodToInvoke2 == 3) {
                return new Stroke2();
            }
            if (methodToInvoke2 == 4) {
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            }
            if (methodToInvoke2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke2 != 6) {
                this.initState = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            FlagSet p = PARSER;
            if (p == null) {
                // Rechecked under the class lock so that concurrent first calls create only one
                // parser.
                synchronized (Stroke2.class) {
                    p = PARSER;
                    if (p == null) {
                        p = new DefaultParser(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
            }
            return p;
        } else {
            Object[] objects = {"", "", ""};
            return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
    }
}
