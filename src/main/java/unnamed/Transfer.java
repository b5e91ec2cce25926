/*
 * Carries a reference string, an int status, an urgent flag and two optional nested messages, an
 * Address location and a Shipment detail. Dispatch hands AbstractMessage field info, the shared
 * default, new instances, builders from that default and a single lazily created parser.
 */
package unnamed;

public final class Transfer extends AbstractMessage implements MessageLiteOrBuilder {
    public String reference = "";
    /**
     * location and detail have no initializers, so both are null on defaultInstance and on each
     * Transfer from case 3.
     */
    public Address location;
    public int status;
    public boolean urgent;
    public Shipment detail;

    public static final Transfer defaultInstance = new Transfer();

    static {
        AbstractMessage.registerDefault(Transfer.class, defaultInstance);
    }

    private Transfer() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", ""});
            case 3:
                return new Transfer();
            case 4:
                // The builder starts from defaultInstance, so it does not carry over values set on
                // the instance receiving this call.
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Transfer.parser;
                    if (parser == null) {
                        synchronized (Transfer.class) {
                            parser = Transfer.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Transfer.parser = parser;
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
