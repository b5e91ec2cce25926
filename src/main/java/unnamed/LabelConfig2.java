/*
 * Defines a message with int flags, a label string and a repeated values list whose layout info
 * references LabelType. LabelListConfig uses it as its repeated element type. A default instance
 * is registered at load time. dynamicMethod answers with a constant initialized flag, new
 * instances, builders, that default instance, or a parser built once under the class lock.
 */
package unnamed;

public final class LabelConfig2 extends AbstractMessage implements MessageLiteOrBuilder {
    public static final LabelConfig2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int flags;
    /**
     * label starts as an empty string and values as the shared empty list, so neither is null on a
     * fresh instance.
     */
    private String label = "";
    private ProtoList values = EmptyList.EMPTY;

    static {
        LabelConfig2 labelConfig2 = new LabelConfig2();
        DEFAULT_INSTANCE = labelConfig2;
        AbstractMessage.registerDefaultInstance(LabelConfig2.class, labelConfig2);
    }

    private LabelConfig2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Constant 1, because this type stores no memoized initialization result.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", LabelType.class});
            case 3:
                return new LabelConfig2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local avoids a second volatile read on
                // the common path, where the parser already exists.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (LabelConfig2.class) {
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
