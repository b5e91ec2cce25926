/*
 * Records a code string, two ints, three booleans and a Transfer reference in public fields that
 * callers can read or overwrite directly. Dispatch answers AbstractMessage's coded requests with
 * field info, new or shared instances, builders and a parser built on demand.
 */
package unnamed;

public final class Invoice extends AbstractMessage implements MessageLiteOrBuilder {
    public String code = "";
    public int index;
    public int count;
    public boolean paid;
    public boolean shipped;
    public boolean cancelled;
    /**
     * Starts null on every Invoice, including defaultInstance, since no initializer or constructor
     * sets it.
     */
    public Transfer summary;

    public static final Invoice defaultInstance = new Invoice();

    static {
        AbstractMessage.registerDefault(Invoice.class, defaultInstance);
    }

    private Invoice() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        // For example, methodToInvoke 5 becomes 4 and yields a new builder. Integer.MIN_VALUE
        // wraps to Integer.MAX_VALUE and falls through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Invoice();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Invoice.parser;
                    if (parser == null) {
                        synchronized (Invoice.class) {
                            parser = Invoice.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Invoice.parser = parser;
                            }
                        }
                    }
                    return parser;
            default:
                return null;
        }
    }

    private static volatile FlagSet parser;
}
