/*
 * Message wrapping a list of accounts, starting as the shared empty list. The layout info it
 * returns names AccountInfo.class next to the list's entry. The class initializer registers the
 * default instance. dynamicMethod then hands out that instance, new instances, builders, or one
 * parser created on demand.
 */
package unnamed;

public final class AccountsWrapper extends AbstractMessage implements MessageLiteOrBuilder {
    public static final AccountsWrapper DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private ProtoList accounts;

    static {
        AccountsWrapper accountsWrapper = new AccountsWrapper();
        DEFAULT_INSTANCE = accountsWrapper;
        AbstractMessage.registerDefaultInstance(AccountsWrapper.class, accountsWrapper);
    }

    private AccountsWrapper() {
        // A fresh message gets an empty, non-null list instead of null.
        accounts = EmptyList.EMPTY;
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", AccountInfo.class});
            case 3:
                return new AccountsWrapper();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: only a null read takes the class lock. The repeated read
                // inside it means at most one parser is ever stored.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (AccountsWrapper.class) {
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
