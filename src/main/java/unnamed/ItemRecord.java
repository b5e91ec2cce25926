/*
 * Defines a message with a nested Toggle, a count, a kind, three strings and a bit field, and no
 * accessors of its own. The runtime reaches it through a, whose cases return the info, new
 * instances, a builder, the shared default or a lazily built parser.
 */
package unnamed;

public final class ItemRecord extends fkb implements fll {
    private static volatile flq PARSER;
    public static final ItemRecord DEFAULT_INSTANCE = new ItemRecord();
    private Toggle toggle;
    private int bitField0;
    private int count;
    private int kind;
    private String title = "";
    private String subtitle = "";
    private String iconUrl = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Nine entries, with itemRecordCount fourth and itemRecordKind last.
                Object[] os = {"", "", "", EnumVerifiers.itemRecordCount, "", "", "", "", EnumVerifiers.itemRecordKind};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ItemRecord();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER stays null until the first a(7, x) call, which creates it under the class
                // lock.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (ItemRecord.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                return null;
        }
    }

    private ItemRecord() {
    }

    static {
        fkb.I(ItemRecord.class, DEFAULT_INSTANCE);
    }
}
