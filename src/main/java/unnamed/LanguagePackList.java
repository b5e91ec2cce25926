/*
 * Declares a message type with one repeated field, packs, whose message info names LanguagePack as
 * the only class. A new instance starts with the shared empty list, the default instance is shared
 * under two names, and the parser is created lazily.
 */
package unnamed;

public final class LanguagePackList extends AbstractMessage implements MessageLiteOrBuilder {
    private LanguagePackList() {
        // packs is never null on a fresh instance.
        this.packs = EmptyList.EMPTY;
    }

    public ProtoList packs;
    public static final LanguagePackList defaultInstance;
    public static final LanguagePackList DEFAULT_INSTANCE;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // LanguagePack.class is the one class listed, matching the single repeated field.
                Object[] arr = new Object[]{"", LanguagePack.class};
                return newMessageInfo(
                        LanguagePackList.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new LanguagePackList();
            }
            case 4: {
                return new ProtoBuilder<>(LanguagePackList.defaultInstance);
            }
            case 5: {
                return LanguagePackList.defaultInstance;
            }
            case 6: {
                // First use builds the parser under the class lock; later calls return it without
                // locking.
                FlagSet result = LanguagePackList.parser;
                if(result == null) {
                    Class lock = LanguagePackList.class;
                    synchronized (lock) {
                        result = LanguagePackList.parser;
                        if(result == null) {
                            result = new DefaultParser(LanguagePackList.defaultInstance);
                            LanguagePackList.parser = result;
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
        defaultInstance = new LanguagePackList();
        // Same object under the alias.
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(LanguagePackList.class, LanguagePackList.defaultInstance);
    }
}
