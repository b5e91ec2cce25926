/*
 * Holds an address record in public mutable fields that start as empty strings, zero and false.
 * Class initialization builds defaultInstance and registers it with AbstractMessage. Later
 * numbered requests through dispatch get that shared instance, new instances, builders seeded from
 * it, or one parser created on first demand.
 */
package unnamed;

public final class Address extends AbstractMessage implements MessageLiteOrBuilder {
    public String street = "";
    public String city = "";
    public String country = "";
    public int streetNumber;
    public int zipCode;
    public boolean primary;

    public static final Address defaultInstance = new Address();

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned when it
        // is registered here. Moving this block above the field would register null.
        AbstractMessage.registerDefault(Address.class, defaultInstance);
    }

    private Address() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        // Codes are shifted by one: methodToInvoke 1 reaches case 0, 3 reaches case 2 and 7
        // reaches case 6. Code 2 and every other code fall to default and return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", FieldVerifiers.addressVerifier, "", "", "", ""});
            case 3:
                return new Address();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Address.parser;
                    if (parser == null) {
                        synchronized (Address.class) {
                            parser = Address.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Address.parser = parser;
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
