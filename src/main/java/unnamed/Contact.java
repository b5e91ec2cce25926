/*
 * Holds email and phone strings, an int mode and an Owner reference, all private, and the class
 * offers no accessors of its own. Dispatch provides the field info, the registered
 * defaultInstance, fresh instances, builders and a lazily built parser.
 */
package unnamed;

public final class Contact extends AbstractMessage implements MessageLiteOrBuilder {
    private String email = "";
    private String phone = "";
    private int mode;
    /**
     * Unlike the two strings, owner gets no initializer, so it is null on defaultInstance and on
     * every new Contact.
     */
    private Owner owner;

    public static final Contact defaultInstance = new Contact();

    static {
        AbstractMessage.registerDefault(Contact.class, defaultInstance);
    }

    private Contact() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                // Gives a new Contact holding only the field initial values, separate from both
                // this instance and defaultInstance.
                return new Contact();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Contact.parser;
                    if (parser == null) {
                        // Locking on Contact.class makes first-time parser creation wait for any
                        // other code holding that same class lock.
                        synchronized (Contact.class) {
                            parser = Contact.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Contact.parser = parser;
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
