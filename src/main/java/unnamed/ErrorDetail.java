/*
 * Message with two integer fields, code and retries, whose layout info includes a Dimens verifier.
 * A default instance is made and registered at class load. dynamicMethod hands out that instance,
 * new instances, builders, and one lazily created parser.
 */
package unnamed;

public final class ErrorDetail extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final ErrorDetail DEFAULT_INSTANCE;
    private int code;
    private int retries;

    static {
        ErrorDetail errorDetail = new ErrorDetail();
        DEFAULT_INSTANCE = errorDetail;
        registerDefaultInstance(ErrorDetail.class, errorDetail);
    }

    /**
     * Both ints start at 0, so nothing needs setting here.
     */
    private ErrorDetail() {
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier is the third entry, after the two field entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Dimens.ERROR_DETAIL_VERIFIER});
            case 3:
                return new ErrorDetail();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Code 2 and all unhandled codes return null.
            default:
                return null;
        }
    }
}
