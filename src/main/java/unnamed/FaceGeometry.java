/*
 * Defines a message of ten scalar fields, seven floats and three ints, with no bit field, no lists
 * and no memoized initialization byte, so case 0 always returns 1. The static block registers the
 * shared default instance. dynamicMethod hands out layout info that references
 * AttributeExtensions.faceExtension and trackerExtension, as well as new instances, builders and a
 * parser created once.
 */
package unnamed;

public final class FaceGeometry extends AbstractMessage implements MessageLiteOrBuilder {
    public static final FaceGeometry DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * With no initializers, every field of a new instance starts at 0 or 0.0f.
     */
    private float confidence;
    private int faceCount;
    private int frameHeight;
    private int frameWidth;
    private float height;
    private float rotation;
    private float scale;
    private float width;
    private float xMin;
    private float yMin;

    static {
        FaceGeometry faceGeometry = new FaceGeometry();
        DEFAULT_INSTANCE = faceGeometry;
        AbstractMessage.registerDefaultInstance(FaceGeometry.class, faceGeometry);
    }

    private FaceGeometry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two extension objects sit between string entries, so their position in the
                // array is part of the layout.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", AttributeExtensions.faceExtension, "", AttributeExtensions.trackerExtension, "", "", "", ""});
            case 3:
                return new FaceGeometry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The class lock is only taken while PARSER is still null, and the second read
                // inside it stops two threads from each creating a parser.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (FaceGeometry.class) {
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
