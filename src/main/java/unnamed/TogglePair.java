/*
 * Defines a message of one boolean and one int, and FaceExtensions uses it as the value type of
 * faceEmbedderExtension. Its default instance is registered at load time. dynamicMethod returns a
 * constant initialized flag, layout info, new instances, builders, the default instance, or a
 * shared parser.
 */
package unnamed;

public final class TogglePair extends AbstractMessage implements MessageLiteOrBuilder {
    public static final TogglePair DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Both fields start at their Java zero values, false and 0.
     */
    private boolean enabled;
    private int index;

    static {
        TogglePair togglePair = new TogglePair();
        DEFAULT_INSTANCE = togglePair;
        AbstractMessage.registerDefaultInstance(TogglePair.class, togglePair);
    }

    private TogglePair() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TogglePair();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If two threads find PARSER null at once, the lock and the recheck let only the
                // first create the DefaultParser.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (TogglePair.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}
