/*
 * Message type with a label, a priority, a location and a bit field, whose single shared default
 * instance is built and registered when the class loads. Its dynamicMethod answers numbered
 * requests from the AbstractMessage base. Code 1 gives an initialization byte, 3 the field layout
 * info, 4 a fresh instance, 5 a builder and 6 the default instance. Code 7 gives a parser built on
 * first use and shared by every later caller.
 */
package unnamed;

public final class AccountInfo extends AbstractMessage implements MessageLiteOrBuilder {
    public static final AccountInfo DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String label;
    private int priority;
    private BoundingBox location;
    private int bitField0;

    static {
        AccountInfo accountInfo = new AccountInfo();
        DEFAULT_INSTANCE = accountInfo;
        // The registration runs once, before any code can read DEFAULT_INSTANCE through this
        // class.
        AbstractMessage.registerDefaultInstance(AccountInfo.class, accountInfo);
    }

    private AccountInfo() {
        label = "";
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        // Codes are shifted down by one, so code 1 hits case 0, and code 2 matches no case and
        // falls out to return null.
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new AccountInfo();
            case 4:
                ProtoBuilder builder = new ProtoBuilder<>(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists. The second read inside
                // the lock stops two racing threads from each building one.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (AccountInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
