/*
 * Declares a message type with one int and four float private fields, created only through its
 * private constructor and the factory cases of dynamicMethod. It exposes defaultInstance without a
 * DEFAULT_INSTANCE alias, and its parser is created on first request.
 */
package unnamed;

public final class BoundingRect extends AbstractMessage implements MessageLiteOrBuilder {
    private BoundingRect() {
    }

    private int x0;
    private float y0;
    private float x1;
    private float y1;
    private float angle;
    public static final BoundingRect defaultInstance;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // case 1 and anything above 6 fall to default and return null, while case 0 always answers
        // byte 1.
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] arr = new Object[]{"", "", "", "", ""};
                return newMessageInfo(
                        BoundingRect.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new BoundingRect();
            }
            case 4: {
                return new ProtoBuilder<>(BoundingRect.defaultInstance);
            }
            case 5: {
                return BoundingRect.defaultInstance;
            }
            case 6: {
                // The volatile read skips the lock once the parser exists; the second read under
                // the lock stops two threads from each creating one.
                FlagSet result = BoundingRect.parser;
                if(result == null) {
                    Class lock = BoundingRect.class;
                    synchronized (lock) {
                        result = BoundingRect.parser;
                        if(result == null) {
                            result = new DefaultParser(BoundingRect.defaultInstance);
                            BoundingRect.parser = result;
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
        // The default instance exists and is registered before any dynamicMethod call can return
        // it.
        defaultInstance = new BoundingRect();
        AbstractMessage.registerDefaultInstance(BoundingRect.class, BoundingRect.defaultInstance);
    }
}
