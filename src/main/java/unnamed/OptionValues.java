/*
 * Message type holding one float list. Its dispatch answers AbstractMessage's numbered requests
 * with 1, a field table of one string entry, new instances, builders over DEFAULT_INSTANCE, the
 * default itself, or a lazily created shared parser.
 */
package unnamed;

public final class OptionValues extends AbstractMessage implements fll {
    public static final OptionValues DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private FloatList values;

    private OptionValues() {
        // values starts as the shared empty float list, not null, so a fresh instance reads as
        // empty.
        EmptyFloatList emptyFloats = EmptyFloatList.EMPTY;
        this.values = emptyFloats;
    }

    static {
        OptionValues defaultInstance = new OptionValues();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(OptionValues.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new OptionValues();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                // Locked recheck so that racing first calls create only one parser.
                if (p == null) {
                    synchronized (OptionValues.class) {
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
