/*
 * Defines a message with a visible flag, six strings, a mode held as an fkm and a bit field; its
 * info array names TitledLink.class. The runtime reaches it through a and the default instance
 * registered at class load.
 */
package unnamed;

public final class GroupSettings extends fkb implements fll {
    private static volatile flq PARSER;
    public static final GroupSettings DEFAULT_INSTANCE = new GroupSettings();
    private int bitField0;
    private fkm mode;
    private boolean visible;
    private String groupName = "";
    private String groupId = "";
    private String ownerName = "";
    private String ownerId = "";
    private String color = "";
    private String icon = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third entry is the TitledLink class object rather than a string or a
                // verifier; the array goes to H with the default instance.
                Object[] os = {"", "", TitledLink.class, "", "", "", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                return new GroupSettings();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (GroupSettings.class) {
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

    private GroupSettings() {
        // mode starts as flt.b in every instance, including DEFAULT_INSTANCE, rather than null.
        this.mode = flt.b;
    }

    static {
        fkb.I(GroupSettings.class, DEFAULT_INSTANCE);
    }
}
