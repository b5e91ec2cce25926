/*
 * Defines a message of five strings plus a bit field, with no accessors, and every string field
 * starts as the empty string. The runtime drives it through a, whose cases hand out the info, new
 * instances, a builder, the shared default or a lazily made parser.
 */
package unnamed;

public final class NoteInfo extends fkb implements fll {
    private static volatile flq PARSER;
    public static final NoteInfo DEFAULT_INSTANCE = new NoteInfo();
    private int bitField0;
    private String noteTitle = "";
    private String noteBody = "";
    private String noteAuthor = "";
    private String noteDate = "";
    private String noteTag = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(final int n, final Object o) {
        // Operation numbers are shifted by one, so a(1, x) returns the byte 1, and numbers with no
        // case, such as 2 or 8, return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", ""};
                return H(NoteInfo.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new NoteInfo();
            }
            case 4: {
                return new fjw<>(NoteInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return NoteInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Object instance = NoteInfo.PARSER;
                if (instance == null) {
                    synchronized (NoteInfo.class) {
                        instance = NoteInfo.PARSER;
                        if (instance == null) {
                            // The parser is built once, around DEFAULT_INSTANCE, and every later
                            // call reuses it.
                            instance = new fjx(NoteInfo.DEFAULT_INSTANCE);
                            NoteInfo.PARSER = (flq)instance;
                        }
                    }
                }
                return instance;
            }
        }
    }

    private NoteInfo() {
    }

    static {
        fkb.I(NoteInfo.class, NoteInfo.DEFAULT_INSTANCE);
    }
}
