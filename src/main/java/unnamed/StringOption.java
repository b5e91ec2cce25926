/*
 * Defines a message with int flags, a text string and a Blob payload. The static block creates and
 * registers its shared default instance. dynamicMethod hands back a constant initialized flag,
 * layout info, new instances, builders, the default instance, or one parser built on demand.
 */
package unnamed;

public final class StringOption extends AbstractMessage implements MessageLiteOrBuilder {
    public static final StringOption DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int flags;
    /**
     * text starts empty and payload starts as the shared Blob.EMPTY, so neither is null on a fresh
     * instance.
     */
    private String text = "";
    private Blob payload = Blob.EMPTY;

    static {
        StringOption stringOption = new StringOption();
        DEFAULT_INSTANCE = stringOption;
        AbstractMessage.registerDefaultInstance(StringOption.class, stringOption);
    }

    private StringOption() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringOption();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second null check under the lock stops a thread that was blocked from
                // replacing the parser another thread has just created.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (StringOption.class) {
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
