/*
 * Holds a repeat count, a label, a slots list of Sample entries, long start and end values and an
 * int flags field, all public. freezeSlots is the only method here that replaces slots after
 * construction. Dispatch builds field info naming Sample.class, and returns the registered
 * default, new instances, builders and a parser made once.
 */
package unnamed;

public final class Timetable extends AbstractMessage implements MessageLiteOrBuilder {
    public int repeat;
    public String label = "";
    /**
     * Begins as the shared EmptyList.EMPTY on every Timetable, including defaultInstance.
     */
    public ProtoList slots = EmptyList.EMPTY;
    public long start;
    public long end;
    public int flags;

    public static final Timetable defaultInstance = new Timetable();

    static {
        AbstractMessage.registerDefault(Timetable.class, defaultInstance);
    }

    private Timetable() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", Sample.class, "", "", "", ""});
            case 3:
                return new Timetable();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Timetable.parser;
                    if (parser == null) {
                        synchronized (Timetable.class) {
                            parser = Timetable.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Timetable.parser = parser;
                            }
                        }
                    }
                    return parser;
            default:
                return null;
        }
    }

    // Replaces the list with a mutable copy when it cannot be modified.
    public final void freezeSlots() {
        // Typed ProtoList<Sample>, matching Sample.class in the info array. A list that already
        // reports isMutable true is left in place, so a second call changes nothing.
        ProtoList<Sample> protoList = slots;
        if (!protoList.isMutable()) {
            slots = AbstractMessage.mutableCopyOf(protoList);
        }
    }

    private static volatile FlagSet parser;
}
