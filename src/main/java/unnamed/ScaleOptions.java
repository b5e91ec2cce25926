/*
 * Defines a message of three float coefficients, an int count, a name, a scale and a repeated
 * items list. FaceAttributesFilter uses it as the type of its settings field. The default instance
 * is registered at class load. dynamicMethod returns a constant initialized flag, layout info, new
 * instances, builders, the default instance, or a parser created once.
 */
package unnamed;

public final class ScaleOptions extends AbstractMessage implements MessageLiteOrBuilder {
    public static final ScaleOptions DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private float alpha;
    private float beta;
    private int count;
    private float gamma;
    private String name = "";
    /**
     * scale defaults to 1.0f rather than 0, so new instances, including the default instance, hold
     * 1.0.
     */
    private float scale = 1.0f;
    private ProtoList items = EmptyList.EMPTY;

    static {
        ScaleOptions scaleOptions = new ScaleOptions();
        DEFAULT_INSTANCE = scaleOptions;
        AbstractMessage.registerDefaultInstance(ScaleOptions.class, scaleOptions);
    }

    private ScaleOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always 1, since no memoized initialization byte exists here.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ScaleOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built once under the class lock, and the volatile field makes it
                // visible to every thread that reads it afterwards.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (ScaleOptions.class) {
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
