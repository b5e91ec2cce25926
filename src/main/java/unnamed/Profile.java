/*
 * Describes a titled item with width, height, a private ready flag, a notes list, an Address
 * origin and three visibility-style booleans, all publicly writable except ready. Dispatch
 * provides field info referencing Transfer.class, the shared default, new instances, builders and
 * a parser built once.
 */
package unnamed;

public final class Profile extends AbstractMessage implements MessageLiteOrBuilder {
    public String title = "";
    public int width;
    public int height;
    private boolean ready;
    /**
     * Starts as the shared EmptyList.EMPTY, the same object every Profile holds until something
     * replaces it.
     */
    public ProtoList notes = EmptyList.EMPTY;
    /**
     * Has no initializer, so origin is null until some code assigns an Address.
     */
    public Address origin;
    public boolean visible;
    public boolean locked;
    public boolean selected;

    public static final Profile defaultInstance = new Profile();

    static {
        AbstractMessage.registerDefault(Profile.class, defaultInstance);
    }

    private Profile() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", Transfer.class, "", "", "", "", ""});
            case 3:
                return new Profile();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Profile.parser;
                    if (parser == null) {
                        synchronized (Profile.class) {
                            parser = Profile.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Profile.parser = parser;
                            }
                        }
                    }
                    // Returns whichever parser was stored first; later requests get that same
                    // object.
                    return parser;
            default:
                return null;
        }
    }

    private static volatile FlagSet parser;
}
