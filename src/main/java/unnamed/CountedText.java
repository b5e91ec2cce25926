/*
 * Defines a message holding a count, a text string and a bit field, with no accessors of its own.
 * The static block registers the shared default instance. a returns that instance, fresh
 * instances, a builder over it, or a lazily made parser.
 */
package unnamed;

public final class CountedText extends fkb implements fll {
    private static volatile flq PARSER;
    public static final CountedText DEFAULT_INSTANCE = new CountedText();
    private int bitField0;
    private int count;
    private String text = "";

    private CountedText() {
    }

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The fourth entry is EnumVerifiers.countedTextCount; the array and the string go
                // to H with the default instance.
                final Object[] array = {"", "", "", EnumVerifiers.countedTextCount};
                return H(CountedText.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new CountedText();
            }
            case 4: {
                return new fjw<>(CountedText.DEFAULT_INSTANCE);
            }
            case 5: {
                return CountedText.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile read skips the lock once PARSER is set, and the second read inside
                // the lock stops two racing threads from each storing a parser.
                Object instance = CountedText.PARSER;
                if (instance == null) {
                    synchronized (CountedText.class) {
                        instance = CountedText.PARSER;
                        if (instance == null) {
                            instance = new fjx(CountedText.DEFAULT_INSTANCE);
                            CountedText.PARSER = (flq)instance;
                        }
                    }
                }
                return instance;
            }
        }
    }

    static {
        fkb.I(CountedText.class, CountedText.DEFAULT_INSTANCE);
    }
}
