/*
 * Defines a message with int flags, a name string and a LabelType value. Its default instance is
 * created and registered when the class loads. dynamicMethod supplies a constant initialized flag,
 * layout info, new instances, builders, the default instance, or one lazily created parser.
 */
package unnamed;

public final class NamedOptions extends AbstractMessage implements MessageLiteOrBuilder {
    public static final NamedOptions DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int flags;
    /**
     * name starts empty, so it is never null on a fresh instance.
     */
    private String name = "";
    /**
     * type has no initializer and starts null.
     */
    private LabelType type;

    static {
        NamedOptions namedOptions = new NamedOptions();
        DEFAULT_INSTANCE = namedOptions;
        AbstractMessage.registerDefaultInstance(NamedOptions.class, namedOptions);
    }

    private NamedOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NamedOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation means that after the first call every request returns
                // the same DefaultParser without entering the lock.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (NamedOptions.class) {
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
