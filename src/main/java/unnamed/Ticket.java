/*
 * Tracks a priority, a subject, assigned and open flags and a vote count in public fields starting
 * at zero, empty or false. Dispatch answers AbstractMessage's coded requests with field info, the
 * shared default, new instances, builders and a parser created the first time it is asked for.
 */
package unnamed;

public final class Ticket extends AbstractMessage implements MessageLiteOrBuilder {
    public int priority;
    public String subject = "";
    public boolean assigned;
    public boolean open;
    public int votes;

    public static final Ticket defaultInstance = new Ticket();

    static {
        AbstractMessage.registerDefault(Ticket.class, defaultInstance);
    }

    private Ticket() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", ""});
            case 3:
                // Each call makes a distinct Ticket, so changing its fields never touches
                // defaultInstance.
                return new Ticket();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Ticket.parser;
                    if (parser == null) {
                        synchronized (Ticket.class) {
                            parser = Ticket.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Ticket.parser = parser;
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
