/*
 * Declares a message type with a name, an int version, a boolean flag, two repeated lists and a
 * bit-field int, with the usual dynamicMethod dispatch. modules is set by its field initialiser,
 * while name and languages are set by the constructor.
 */
package unnamed;

public final class LanguagePack extends AbstractMessage implements MessageLiteOrBuilder {
        public int bitField0;
        /**
         * Field initialisers run before the constructor body, so modules is already the shared
         * empty list when the constructor sets the other two fields.
         */
        public ProtoList modules = EmptyList.EMPTY;
    private LanguagePack() {
        this.name = "";
        this.languages = EmptyList.EMPTY;
    }

    public String name;
    public int version;
    public ProtoList languages;
    public boolean enabled;
    public static final LanguagePack defaultInstance;
    public static final LanguagePack DEFAULT_INSTANCE;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Four entries, all strings, with no nested message classes.
                Object[] arr = new Object[]{"", "", "", ""};
                return newMessageInfo(
                        LanguagePack.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new LanguagePack();
            }
            case 4: {
                return new ProtoBuilder<>(LanguagePack.defaultInstance);
            }
            case 5: {
                return LanguagePack.defaultInstance;
            }
            case 6: {
                // The volatile read plus the re-check under the lock keep this at one parser
                // instance.
                FlagSet result = LanguagePack.parser;
                if(result == null) {
                    Class lock = LanguagePack.class;
                    synchronized (lock) {
                        result = LanguagePack.parser;
                        if(result == null) {
                            result = new DefaultParser(LanguagePack.defaultInstance);
                            LanguagePack.parser = result;
                        }
                    }
                }

                return result;
            }
            default: {
                return null;
            }
        }
    }

    static {
        defaultInstance = new LanguagePack();
        // DEFAULT_INSTANCE aliases the registered default.
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(LanguagePack.class, LanguagePack.defaultInstance);
    }
}
