/*
 * Defines an extendable message with no declared fields of its own, whose default instance is
 * registered at class load. dynamicMethod reads and writes a memoized initialization byte, returns
 * layout info with a null object array, and creates instances, a CustomBuilder and a shared parser
 * on demand. FaceAttributesFilter passes this default instance as the message its extension
 * attaches to.
 */
package unnamed;

public final class EnabledFlag extends ExtendableMessage implements MessageLiteOrBuilder {
    public static final EnabledFlag DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts at 2, a value the default branch never writes, so case 0 can tell that nothing has
     * been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        EnabledFlag enabledFlag = new EnabledFlag();
        DEFAULT_INSTANCE = enabledFlag;
        AbstractMessage.registerDefaultInstance(EnabledFlag.class, enabledFlag);
    }

    private EnabledFlag() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The object array is null, which matches the lack of declared fields in this
                // class.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EnabledFlag();
            case 4:
                // Returns CustomBuilder rather than ProtoBuilder, as each ExtendableMessage type
                // in this package does.
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (EnabledFlag.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // Any code without its own case, including 2, lands here and stores 0 for a null
                // argument or 1 otherwise.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
