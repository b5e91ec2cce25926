/*
 * Keeps a private code, use count and label with empty or zero defaults and no accessors. Dispatch
 * is how AbstractMessage obtains field info, the shared defaultInstance, new objects, builders and
 * the one parser created on first request.
 */
package unnamed;

public final class Coupon extends AbstractMessage implements MessageLiteOrBuilder {
    private String code = "";
    private int uses;
    private String label = "";

    /**
     * Created during class initialization and never reassigned, since the field is final. Dispatch
     * cases 2, 4, 5 and 6 all work from this object.
     */
    public static final Coupon defaultInstance = new Coupon();

    static {
        AbstractMessage.registerDefault(Coupon.class, defaultInstance);
    }

    private Coupon() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new Coupon();
            case 4:
                // Every call builds a new builder seeded from defaultInstance, not from the
                // instance dispatch was called on.
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Coupon.parser;
                    if (parser == null) {
                        synchronized (Coupon.class) {
                            parser = Coupon.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Coupon.parser = parser;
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
