/*
 * Defines a message of three int indices with no bit field, nested messages or lists, so its
 * layout array holds only string entries. A default instance is created and registered at class
 * load. dynamicMethod reports initialization as always done and supplies new instances, builders,
 * the default instance and one shared parser.
 */
package unnamed;

public final class LandmarkIndex extends AbstractMessage implements MessageLiteOrBuilder {
    public static final LandmarkIndex DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * All three indices start at 0 on a new instance, since none has an initializer.
     */
    private int channelIndex;
    private int columnIndex;
    private int rowIndex;

    static {
        LandmarkIndex landmarkIndex = new LandmarkIndex();
        DEFAULT_INSTANCE = landmarkIndex;
        AbstractMessage.registerDefaultInstance(LandmarkIndex.class, landmarkIndex);
    }

    private LandmarkIndex() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // There is no memo byte, so the answer is always 1.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LandmarkIndex();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first caller creates the parser under the class lock, and the volatile write
                // lets all other threads see it without locking.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (LandmarkIndex.class) {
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
