/*
 * Wraps one list field, entries, and connects to AbstractMessage through dispatch. Dispatch hands
 * out the registered defaultInstance, new instances, builders and a parser built only when first
 * asked for, and its message info names BatchEntry.class.
 */
package unnamed;

public final class Batch extends AbstractMessage implements MessageLiteOrBuilder {
    /**
     * Starts as the EmptyList.EMPTY object, so every Batch, including defaultInstance, begins by
     * sharing that same list.
     */
    public ProtoList entries = EmptyList.EMPTY;

    public static final Batch defaultInstance = new Batch();

    static {
        AbstractMessage.registerDefault(Batch.class, defaultInstance);
    }

    private Batch() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", BatchEntry.class});
            case 3:
                return new Batch();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    // Reading the volatile field once into a local means the usual path, once the
                    // parser exists, costs one volatile read and takes no lock.
                    FlagSet parser = Batch.parser;
                    if (parser == null) {
                        synchronized (Batch.class) {
                            parser = Batch.parser;
                            // The second null check under the class lock keeps two threads that
                            // both saw null from building two parsers. The later thread finds the
                            // value the first one stored.
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Batch.parser = parser;
                            }
                        }
                    }
                    return parser;
            default:
                return null;
        }
    }

    private static volatile FlagSet parser;
}
