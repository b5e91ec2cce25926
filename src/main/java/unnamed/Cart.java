/*
 * Stores a public name and private lines, dirty and slotCount fields, with no accessors in the
 * class itself. Dispatch supplies field info, the shared defaultInstance, new instances, builders
 * seeded from the default, and a parser created once on demand.
 */
package unnamed;

public final class Cart extends AbstractMessage implements MessageLiteOrBuilder {
    public String name = "";
    private ProtoList lines = EmptyList.EMPTY;
    private boolean dirty;
    private int slotCount;

    public static final Cart defaultInstance = new Cart();

    static {
        AbstractMessage.registerDefault(Cart.class, defaultInstance);
    }

    /**
     * Private, so within this class only the defaultInstance initializer and dispatch case 3
     * create Cart objects.
     */
    private Cart() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", Coupon.class, ""});
            case 3:
                return new Cart();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                // Returns the one shared object. Writing name on it changes what every holder of
                // defaultInstance sees, unlike the separate object from case 3.
                return defaultInstance;
            case 6:
                    FlagSet parser = Cart.parser;
                    if (parser == null) {
                        synchronized (Cart.class) {
                            parser = Cart.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Cart.parser = parser;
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
