/*
 * Defines a message holding a title string, a url string and a bit field, and GroupSettings names
 * this class in its own info array. It has no accessors. The runtime reaches it through a and the
 * default instance registered at class load.
 */
package unnamed;

public final class TitledLink extends fkb implements fll {
    private static volatile flq PARSER;
    public static final TitledLink DEFAULT_INSTANCE = new TitledLink();
    private int bitField0;
    private String title = "";
    private String url = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(final int n, final Object o) {
        // a(1, x) returns the byte 1, a(3, x) returns the info from H and a(4, x) returns a new
        // instance; unlisted numbers return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return H(TitledLink.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new TitledLink();
            }
            case 4: {
                return new fjw<>(TitledLink.DEFAULT_INSTANCE);
            }
            case 5: {
                return TitledLink.DEFAULT_INSTANCE;
            }
            case 6: {
                Object instance = TitledLink.PARSER;
                if (instance == null) {
                    synchronized (TitledLink.class) {
                        instance = TitledLink.PARSER;
                        if (instance == null) {
                            instance = new fjx(TitledLink.DEFAULT_INSTANCE);
                            TitledLink.PARSER = (flq)instance;
                        }
                    }
                }
                return instance;
            }
        }
    }
    
    private TitledLink() {
    }

    static {
        // Registration needs DEFAULT_INSTANCE, which static initialization builds first because it
        // is declared above this block.
        fkb.I(TitledLink.class, TitledLink.DEFAULT_INSTANCE);
    }
}
