/*
 * Defines a message type on MessageLite that nests a Span header, a Request3, an AppInfo2, a
 * Metadata2 and an EnvelopeOptions, beside trace and span id strings and two ints. The nested
 * fields start null and the two strings start empty. ENVELOPE_VERIFIER reaches the base class
 * through the layout array built in dynamicMethod.
 */
package unnamed;

public final class Envelope6 extends MessageLite implements MessageLiteOrBuilder {
    public static final Envelope6 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String traceId_ = "";
    private String spanId_ = "";
    private Span header_;
    private Request3 request_;
    private AppInfo2 info_;
    private Metadata2 metadata_;
    private EnvelopeOptions options_;
    private int bitField0_;
    private int flags_;

    private Envelope6() {
    }

    static {
        Envelope6 envelope6 = new Envelope6();
        DEFAULT_INSTANCE = envelope6;
        MessageLite.registerDefaultInstance(Envelope6.class, envelope6);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", EnumVerifiers.ENVELOPE_VERIFIER, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Envelope6();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read outside the lock is the fast path once PARSER is set. The
                // second read inside synchronized stops a thread that waited on the lock from
                // replacing a parser another thread has just stored.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope6.class) {
                        parser = PARSER;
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
