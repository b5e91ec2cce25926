/*
 * Defines a small message type with a float scale, an int count and a label string, served through
 * dynamicMethod request codes.
 */
package unnamed;

public final class SettingsMessage extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final SettingsMessage DEFAULT_INSTANCE;
    public float scale;
    public int count;
    /**
     * Starts empty rather than null.
     */
    public String label = "";

    private SettingsMessage() {}

    @Override
	protected final Object dynamicMethod(int i, Object pairs) {
        String str;
        // Switches on i - 1, so i = 4 reaches case 3 and builds a new instance; i = 1 gets a
        // constant 1, as there is no memo byte.
        switch (i - 1) {
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                str = "";
                Object[] concat = new Object[]{str, str, str};
                return newMessageInfo(DEFAULT_INSTANCE, str, concat);
            case 6:
                FlagSet parser = PARSER;
                // The volatile field is checked again under the class lock, so racing first calls
                // create and store only one DefaultParser.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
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
        // DEFAULT_INSTANCE is final and set only here, so it is non-null once the class is loaded.
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(SettingsMessage.class, instance);
    }
}
