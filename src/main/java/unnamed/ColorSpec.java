/*
 * Defines a message type with a name string and an int id. Its dynamicMethod answers numbered
 * requests: a new instance, a builder, the shared default instance, message info, or a parser
 * created on first use.
 */
package unnamed;

public final class ColorSpec extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final ColorSpec DEFAULT_INSTANCE;
    public String name = "";
    public int id;

    private ColorSpec() {}

    @Override
	protected final Object dynamicMethod(int i, Object pairs) {
        String str;
        // Switches on i - 1, so i = 4 reaches case 3 and builds a fresh instance; i = 2 and any
        // code outside 1 to 7 fall to the default and return null.
        switch (i - 1) {
            case 3:
                return new ColorSpec();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                str = "";
                Object[] concat = new Object[]{str, str};
                return newMessageInfo(DEFAULT_INSTANCE, str, concat);
            case 6:
                FlagSet parser = PARSER;
                // The volatile field is read again under the class lock, so threads that race on
                // first use all end up sharing one DefaultParser.
                if (parser == null) {
                    synchronized (ColorSpec.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 1:
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is final and set only here, so the builder, default and parser cases
        // see it non-null once the class is loaded.
        ColorSpec instance = new ColorSpec();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(ColorSpec.class, instance);
    }
}
