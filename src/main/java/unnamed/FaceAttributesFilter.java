/*
 * Defines a filter message with a nested ScaleOptions, scalar settings and a repeated list. It
 * also declares an extension that attaches a FaceAttributesFilter to EnabledFlag messages. The
 * static block builds and registers the default instance first and only then creates the extension
 * from it. dynamicMethod reports initialization as constant, returns layout info naming
 * ScaleOptions and AttributeExtensions.filterExtension, and creates instances, builders and a
 * shared parser on demand.
 */
package unnamed;

public final class FaceAttributesFilter extends AbstractMessage implements MessageLiteOrBuilder {
    public static final FaceAttributesFilter DEFAULT_INSTANCE;
    /**
     * Assigned in the static block after DEFAULT_INSTANCE, so it is never read before the instance
     * it wraps exists.
     */
    public static final GeneratedExtension extension;
    private static volatile FlagSet PARSER;
    private int flags;
    private ScaleOptions settings;
    private boolean visible;
    private float weight;
    private int limit;
    private boolean strict;

    private ProtoList entries = EmptyList.EMPTY;

    static {
        FaceAttributesFilter faceAttributesFilter = new FaceAttributesFilter();
        DEFAULT_INSTANCE = faceAttributesFilter;
        AbstractMessage.registerDefaultInstance(FaceAttributesFilter.class, faceAttributesFilter);
        // The local instance serves as both default value and message type. Reading
        // EnabledFlag.DEFAULT_INSTANCE triggers EnabledFlag's static initialization if it has not
        // run yet. The number is the extension's field number.
        extension = AbstractMessage.newGeneratedExtension(EnabledFlag.DEFAULT_INSTANCE, faceAttributesFilter, faceAttributesFilter, null, 32149011, FieldKind.MESSAGE);
    }

    private FaceAttributesFilter() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // No memo byte is kept here, so the answer is the constant 1.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ScaleOptions.class, "", "", "", "", "", AttributeExtensions.filterExtension});
            case 3:
                return new FaceAttributesFilter();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created under the class lock at most once, and the volatile write
                // publishes it to every thread.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (FaceAttributesFilter.class) {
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
