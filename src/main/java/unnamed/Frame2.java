/*
 * Message type with an index, a label, a nested Range2 and a Blob tag. Its dispatch answers
 * AbstractMessage's numbered requests with 1, the field table, instances, builders, the registered
 * default, or one lazily created parser.
 */
package unnamed;

public final class Frame2 extends AbstractMessage implements fll {
    public static final Frame2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int index;
    public String label = "";
    public Range2 range;
    private Blob tag;

    private Frame2() {
        // tag starts as Blob.EMPTY, so a fresh instance holds no null tag.
        Blob blob = Blob.EMPTY;
        this.tag = blob;
    }

    static {
        Frame2 defaultInstance = new Frame2();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Frame2.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Frame2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (Frame2.class) {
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
