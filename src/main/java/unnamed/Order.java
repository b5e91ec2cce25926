/*
 * Models an order with scalar fields, five object lists and three strings, given starting values
 * at declaration or in the instance initializer. The message info built in dispatch references
 * Label, Ticket, Catalog, OrderSection and Cart. Dispatch otherwise uses the same shifted-code
 * scheme, returning the shared default, new instances, builders or a lazily created parser.
 */
package unnamed;

public final class Order extends AbstractMessage implements MessageLiteOrBuilder {
    public String customerName = "";
    public int version;
    public long createdAt;
    public ProtoList pending;
    public ProtoList shippedItems;
    public ProtoList returnedItems;
    public boolean archived;
    private int revision;
    private String note;
    public ProtoList discounts;
    public ProtoList surcharges;
    public String currency;

    {
        // Each construction assigns the same EmptyList.EMPTY to all five lists and empty strings
        // to note and currency. version, createdAt, archived and revision stay at zero or false.
        EmptyList empty = EmptyList.EMPTY;
        pending = empty;
        shippedItems = empty;
        returnedItems = empty;
        note = "";
        discounts = empty;
        surcharges = empty;
        currency = "";
    }

    public static final Order defaultInstance = new Order();

    static {
        AbstractMessage.registerDefault(Order.class, defaultInstance);
    }

    private Order() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", "", Label.class, "", Ticket.class, "", Catalog.class, "", "", "", OrderSection.class, "", Cart.class, ""});
            case 3:
                // The new Order also runs the instance initializer, so its lists start as
                // EmptyList.EMPTY just like those of defaultInstance.
                return new Order();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Order.parser;
                    if (parser == null) {
                        synchronized (Order.class) {
                            parser = Order.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Order.parser = parser;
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
