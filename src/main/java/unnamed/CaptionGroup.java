/*
 * Message type holding a list of captions plus rows and cols counts. Its dispatch serves
 * AbstractMessage's numbered requests by returning 1 for request 1, the field table, new
 * instances, builders, the registered default, or one lazily created parser.
 */
package unnamed;

public final class CaptionGroup extends AbstractMessage implements fll {
    public static final CaptionGroup DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public Internal.ProtobufList captions;
    private int cols;
    private int rows;

    private CaptionGroup() {
        // captions starts as the shared empty list rather than null.
        EmptyList emptyList = EmptyList.EMPTY;
        this.captions = emptyList;
    }

    static {
        CaptionGroup defaultInstance = new CaptionGroup();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(CaptionGroup.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Codes are one-based; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field table refers to FaceCaption among its string entries.
                Object[] objects = {"", "", FaceCaption.class, ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CaptionGroup();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked under the class lock so only one parser is ever published.
                FlagSet p = PARSER;
                if (p == null) {
                    synchronized (CaptionGroup.class) {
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
