/*
 * Defines a message of an int count and a repeated values list. The static block builds and
 * registers the default instance. dynamicMethod answers with a constant initialized flag, layout
 * info, a new instance, a ProtoBuilder, the default instance, or a parser built once and shared.
 */
package unnamed;

public final class ValueList extends AbstractMessage implements MessageLiteOrBuilder {
    public static final ValueList DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int count;
    /**
     * Starts as the shared EmptyList.EMPTY, so an unset list reads as empty, not null.
     */
    private ProtoList values = EmptyList.EMPTY;

    static {
        ValueList valueList = new ValueList();
        DEFAULT_INSTANCE = valueList;
        AbstractMessage.registerDefaultInstance(ValueList.class, valueList);
    }

    private ValueList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ValueList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy creation under the class lock means no parser exists until the first
                // request for one, and then exactly one is kept.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (ValueList.class) {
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
