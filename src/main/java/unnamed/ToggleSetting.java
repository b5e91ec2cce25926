/*
 * Protobuf-lite message carrying one public enabled flag and its public presence bits, starting at
 * false and 0. The dispatch method a reports it always initialized and returns metadata, new
 * instances, builders, the shared default instance or a parser built once.
 */
package unnamed;

public final class ToggleSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleSetting DEFAULT_INSTANCE = new ToggleSetting();
    private static volatile Parser PARSER = null;
    public int bitField;
    public boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(ToggleSetting.class, DEFAULT_INSTANCE);
    }

    private ToggleSetting() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        ToggleSetting instance;
        // The branch is methodToInvoke minus one: 6 gives the default instance, 7 gives the
        // parser, and unhandled codes give null.
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                instance = new ToggleSetting();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a parser set under the lock is seen fully by callers that
                // skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ToggleSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
        return instance;
    }
}
