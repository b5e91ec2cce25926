/*
 * Describes a message type whose one shared default instance is created and registered with
 * AbstractMessage when the class loads. dynamicMethod then answers numbered requests by returning
 * one of the following: a constant initialized flag, the field layout info, a new empty instance,
 * a ProtoBuilder, the default instance, or a parser built once and shared. The layout array names
 * AttributeExtensions.videoExtension and processingExtension next to its string entries.
 */
package unnamed;

public final class CameraSettings3 extends AbstractMessage implements MessageLiteOrBuilder {
    public static final CameraSettings3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bitField;
    private long endTime;
    private boolean ready;
    private int count;
    private ImageSource2 source;
    private TimeSource videoSource;
    private long startTime;
    private ProcessingConfig config;
    private String id = "";
    private String title = "";
    /**
     * mode starts at 1 instead of Java's zero value, so fresh instances and the default instance
     * carry 1.
     */
    private int mode = 1;
    private StringList tags = Lists.EMPTY;
    private String description = "";

    static {
        CameraSettings3 cameraSettings3 = new CameraSettings3();
        DEFAULT_INSTANCE = cameraSettings3;
        AbstractMessage.registerDefaultInstance(CameraSettings3.class, cameraSettings3);
    }

    private CameraSettings3() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request code is shifted down by one before matching, so an argument of 1 selects
        // case 0. Code 2 (case 1) has no branch and falls through to default, which returns null.
        switch (i - 1) {
            case 0:
                // This type keeps no memoized initialization byte, so it always reports 1.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", AttributeExtensions.videoExtension, "", "", AttributeExtensions.processingExtension, "", "", "", "", "", ""});
            case 3:
                return new CameraSettings3();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local. Only when that copy is null does
                // the thread lock the class and read again, so racing first callers still create a
                // single DefaultParser and later callers never take the lock.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (CameraSettings3.class) {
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
