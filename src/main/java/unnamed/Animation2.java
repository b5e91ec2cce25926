/*
 * Message type that answers AbstractMessage's numbered requests through dispatch. It can report a
 * stored initialization byte, build its field table, create instances or builders, return the
 * shared default, or lazily create one parser. The static block registers DEFAULT_INSTANCE, and
 * both builder and parser requests use it.
 */
package unnamed;

public final class Animation2 extends AbstractMessage implements fll, ProfileAppearance {
    public int level;
    public static final Animation2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private long duration;
    public boolean enabled;
    public int flags = 0;
    public FloatList data;
    /**
     * Starts at 2, and request 1 returns it. Any code other than 1 and 3 to 7 sets it to 1 when
     * arg0 is non-null, else to 0.
     */
    private byte initState = 2;
    public int type;
    public Object value;
    public float threshold = 0.15f;
    public float x;
    public float y;
    public float z;
    public ProtoList steps;

    private Animation2() {
        // Both lists start as shared empty constants rather than null.
        EmptyList emptyList = EmptyList.EMPTY;
        this.steps = emptyList;
        EmptyFloatList emptyFloats = EmptyFloatList.EMPTY;
        this.data = emptyFloats;
    }

    static {
        Animation2 defaultInstance = new Animation2();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Animation2.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        int state;
        // Codes are shifted down by one, so code 2 falls through to the initState write.
        int methodToInvoke2 = methodToInvoke - 1;
        if (methodToInvoke2 == 0) {
            state = this.initState;
            return Byte.valueOf((byte) state);
        } else if (methodToInvoke2 != 2) {
            if (methodToInvoke2 == 3) {
                return new Animation2();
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
                synchronized (Animation2.class) {
                    p = PARSER;
                    if (p == null) {
                        p = new DefaultParser(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
            }
            return p;
        } else {
            // The field table refers to Stroke2 and Reading among its string entries.
            Object[] objects = {"", "", "", Stroke2.class, "", "", Reading.class, "", "", "", "", "", ""};
            return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
    }
}
