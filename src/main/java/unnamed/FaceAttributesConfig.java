/*
 * Holds a repeated list whose element type is FaceAttributesRequest, as the class reference in its
 * layout array shows. A shared default instance is created and registered at load time. Case 0
 * reads a memoized initialization byte that the default branch writes, and the parser is created
 * once under a class lock and then reused.
 */
package unnamed;

public final class FaceAttributesConfig extends AbstractMessage implements MessageLiteOrBuilder {
    public static final FaceAttributesConfig DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts as the shared EmptyList.EMPTY, so a new instance and the default instance point at
     * the same empty list object.
     */
    private ProtoList entries = EmptyList.EMPTY;
    /**
     * 2 means no result has been stored, because the default branch only ever writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FaceAttributesConfig faceAttributesConfig = new FaceAttributesConfig();
        DEFAULT_INSTANCE = faceAttributesConfig;
        AbstractMessage.registerDefaultInstance(FaceAttributesConfig.class, faceAttributesConfig);
    }

    private FaceAttributesConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", FaceAttributesRequest.class});
            case 3:
                return new FaceAttributesConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (FaceAttributesConfig.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // Example: a call with code 2 and a non-null argument stores 1, and a later call
                // with code 1 returns that 1 through case 0.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
