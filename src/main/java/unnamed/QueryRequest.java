/*
 * Message for a query: a header, query and language strings, and a results list. Strings start
 * empty and results start as ScalarArrayList.EMPTY, so the header is the only field a fresh
 * instance leaves null. dynamicMethod answers the numbered requests like the other messages and
 * creates its parser once.
 */
package unnamed;

public final class QueryRequest extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public QueryHeader header;
    public String query;
    public ScalarList results;
    public static final QueryRequest DEFAULT_INSTANCE;
    public String language;

    static {
        QueryRequest queryRequest = new QueryRequest();
        DEFAULT_INSTANCE = queryRequest;
        AbstractMessage.registerDefaultInstance(QueryRequest.class, queryRequest);
    }

    private QueryRequest() {
        query = "";
        language = "";
        // A scalar list, so its empty default comes from ScalarArrayList rather than EmptyList.
        results = ScalarArrayList.EMPTY;
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new QueryRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read serves every call after the first
                // parser is stored.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (QueryRequest.class) {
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
