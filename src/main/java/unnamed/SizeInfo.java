/*
 * Declares a small message type with three int fields and no constructor defaults, so every field
 * starts at 0. DetectorOptions lists it among the nested classes in its message info, and only
 * defaultInstance is exposed.
 */
package unnamed;

public final class SizeInfo extends AbstractMessage implements MessageLiteOrBuilder {
    private SizeInfo() {
    }

    public int rows;
    public int columns;
    public int channels;
    public static final SizeInfo defaultInstance;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 selects the operation, and values outside 0 and 2 to 6 return null.
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Three entries, all strings.
                Object[] arr = new Object[]{"", "", ""};
                return newMessageInfo(
                        SizeInfo.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new SizeInfo();
            }
            case 4: {
                return new ProtoBuilder<>(SizeInfo.defaultInstance);
            }
            case 5: {
                return SizeInfo.defaultInstance;
            }
            case 6: {
                // The volatile field caches the single DefaultParser after the first locked
                // creation.
                FlagSet result = SizeInfo.parser;
                if(result == null) {
                    Class lock = SizeInfo.class;
                    synchronized (lock) {
                        result = SizeInfo.parser;
                        if(result == null) {
                            result = new DefaultParser(SizeInfo.defaultInstance);
                            SizeInfo.parser = result;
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
        // Created and registered during class initialisation, before any dynamicMethod call can
        // return it.
        defaultInstance = new SizeInfo();
        AbstractMessage.registerDefaultInstance(SizeInfo.class, SizeInfo.defaultInstance);
    }
}
