/*
 * Holds a carrier string, quantity and weight ints, an express flag and a trackingSteps list, all
 * public with empty or zero defaults. Dispatch builds field info that includes
 * FieldVerifiers.shipmentVerifier, and returns the registered default, new instances, builders or
 * a single parser.
 */
package unnamed;

public final class Shipment extends AbstractMessage implements MessageLiteOrBuilder {
    public String carrier = "";
    public int quantity;
    public int weight;
    public boolean express;
    /**
     * Every Shipment starts with the same EmptyList.EMPTY object here.
     */
    public ProtoList trackingSteps = EmptyList.EMPTY;

    public static final Shipment defaultInstance = new Shipment();

    static {
        AbstractMessage.registerDefault(Shipment.class, defaultInstance);
    }

    private Shipment() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        // Unmatched codes, including 2 and any value outside 1 to 7, return null rather than
        // throwing.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", FieldVerifiers.shipmentVerifier, "", "", ""});
            case 3:
                return new Shipment();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Shipment.parser;
                    if (parser == null) {
                        synchronized (Shipment.class) {
                            parser = Shipment.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Shipment.parser = parser;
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
