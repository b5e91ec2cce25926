/*
 * Defines a message type on MessageLite that holds a Blob kind_, a text string and a bitField0_
 * int. The static block registers a single default instance, and dynamicMethod returns its layout,
 * new instances, builders and one shared parser created lazily.
 */
package unnamed;

public final class Label7 extends MessageLite implements MessageLiteOrBuilder {
    public static final Label7 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts as the shared Blob.EMPTY object rather than null, so a fresh instance already has a
     * non-null value here.
     */
    private Blob kind_ = Blob.EMPTY;
    private String text_ = "";
    private int bitField0_;

    private Label7() {
    }

    static {
        Label7 label7 = new Label7();
        DEFAULT_INSTANCE = label7;
        MessageLite.registerDefaultInstance(Label7.class, label7);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Label7();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Label7.class) {
                        parser = PARSER;
                        // This is the second check under the lock. A thread that blocked while
                        // another thread built the parser sees the stored one and skips building
                        // its own.
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
