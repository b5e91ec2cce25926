/*
 * Defines the smallest message here, an enabled flag and a bit field, and ItemRecord holds it as
 * its toggle field. It has no accessors. The runtime reaches it through a and the registered
 * default instance.
 */
package unnamed;

public final class Toggle extends fkb implements fll {
    private static volatile flq PARSER;
    public static final Toggle DEFAULT_INSTANCE = new Toggle();
    private int bitField0;
    private boolean enabled;

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two entries, passed to H with the default instance.
                Object[] os = {"", ""};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                // Returns a new Toggle on each call; only case 5 returns the shared one.
                return new Toggle();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = Toggle.PARSER;
                if (obj2 == null) {
                    synchronized (Toggle.class) {
                        obj2 = Toggle.PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            Toggle.PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                return null;
        }
    }

    private Toggle() {
    }

    static {
        fkb.I(Toggle.class, Toggle.DEFAULT_INSTANCE);
    }
}
