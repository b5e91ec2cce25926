/*
 * Defines a marker message that bundles nested label, shape, touch, corner, paint, hover and
 * palette messages with a flags value. Unlike the other messages here, its dynamicMethod stores a
 * byte state instead of always answering 1. The constructor sets that byte to 2, code 1 returns
 * the stored byte, and code 2 or any unlisted code writes 1 or 0 into it. The default instance and
 * the lazily built parser follow the same pattern as the other messages.
 */
package unnamed;

public final class Marker extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Marker DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Marker();
        AbstractMessage.registerDefaultInstance(Marker.class, DEFAULT_INSTANCE);
    }

    public int flags;
    public Label2 label;
    public Shape shape;
    public StyleOptions touch;
    public Corner corner;
    public Transform paint;
    public Hover hover;
    public Palette palette;
    private byte memoizedIsInitialized;

    private Marker() {
        // The byte starts at 2, which is the value code 1 returns until some call reaches the
        // default branch.
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object o) {
        byte isInitialized = 1;
        byte memoizedIsInitialized = 0;
        switch (method - 1) {
            case 0: {
                // Returns the stored byte instead of a constant, so callers see 2, 1 or 0
                // depending on earlier calls.
                return this.memoizedIsInitialized;
            }
            case 2: {
                return newMessageInfo(Marker.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new Marker();
            }
            case 4: {
                return new ProtoBuilder(Marker.DEFAULT_INSTANCE);
            }
            case 5: {
                return Marker.DEFAULT_INSTANCE;
            }
            case 6: {
                FlagSet parser;
                if ((parser = Marker.PARSER) == null) {
                    synchronized (Marker.class) {
                        if ((parser = Marker.PARSER) == null) {
                            parser = new DefaultParser(Marker.DEFAULT_INSTANCE);
                            Marker.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // A null argument stores 0; any non-null argument stores 1. For example,
                // dynamicMethod(2, null) followed by dynamicMethod(1, null) returns 0.
                if (o == null) {
                    isInitialized = memoizedIsInitialized;
                }
                this.memoizedIsInitialized = (byte)isInitialized;
                return null;
            }
        }
    }
}
