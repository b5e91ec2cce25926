/*
 * Stores name strings, a long elapsed value, a double score, an int kind, a float ratio and a
 * values list whose local type in freezeValues is ProtoList<Sample>. The message info names
 * Sample.class for its own type. freezeValues is the only method here that replaces values after
 * construction, and dispatch supplies instances, builders and a once-built parser.
 */
package unnamed;

public final class Sample extends AbstractMessage implements MessageLiteOrBuilder {
    public String firstName = "";
    public String lastName = "";
    public long elapsed;
    public double score;
    /**
     * Begins as EmptyList.EMPTY, shared by defaultInstance and every new Sample until freezeValues
     * swaps in a separate list.
     */
    public ProtoList values = EmptyList.EMPTY;
    public int kind;
    public float ratio;

    public static final Sample defaultInstance = new Sample();

    static {
        AbstractMessage.registerDefault(Sample.class, defaultInstance);
    }

    private Sample() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Sample.class appears in its own info array, matching values being treated as a
                // list of Sample objects in freezeValues.
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", "", "", "", Sample.class});
            case 3:
                return new Sample();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Sample.parser;
                    if (parser == null) {
                        synchronized (Sample.class) {
                            parser = Sample.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Sample.parser = parser;
                            }
                        }
                    }
                    return parser;
            default:
                return null;
        }
    }

    // Replaces the list with a mutable copy when it cannot be modified.
    public final void freezeValues() {
        // Reads the field once; when isMutable is already true the list is kept, so repeated calls
        // replace it at most once.
        ProtoList<Sample> protoList = values;
        if (!protoList.isMutable()) {
            values = AbstractMessage.mutableCopyOf(protoList);
        }
    }

    private static volatile FlagSet parser;
}
