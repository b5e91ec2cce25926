/*
 * Declares a message type with seven public int fields and answers the generic message operations
 * through dynamicMethod. One shared default instance is created and registered in the static
 * block, and the parser is created lazily on first request.
 */
package unnamed;

public final class BoundingBox extends AbstractMessage implements MessageLiteOrBuilder {
    public int area;
    public int flags;
    private BoundingBox() {
    }

    public int id;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public static final BoundingBox defaultInstance;
    public static final BoundingBox DEFAULT_INSTANCE;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch works on i - 1: 0 yields byte 1, 2 the message info, 3 a new empty instance,
        // 4 a builder over the default, 5 the default itself and 6 the parser; any other value,
        // such as i equal to 2, returns null.
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] arr = new Object[]{"", "", "", "", ""};
                return newMessageInfo(
                        BoundingBox.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new BoundingBox();
            }
            case 4: {
                return new ProtoBuilder<>(BoundingBox.defaultInstance);
            }
            case 5: {
                return BoundingBox.defaultInstance;
            }
            case 6: {
                // Double-checked locking: the volatile field is read without a lock, then read
                // again under the class lock, so concurrent first calls create just one
                // DefaultParser.
                FlagSet result = BoundingBox.parser;
                if(result == null) {
                    Class lock = BoundingBox.class;
                    synchronized (lock) {
                        result = BoundingBox.parser;
                        if(result == null) {
                            result = new DefaultParser(BoundingBox.defaultInstance);
                            BoundingBox.parser = result;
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
        defaultInstance = new BoundingBox();
        // Both static names point at the same object.
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens right after creation, inside class initialisation.
        AbstractMessage.registerDefaultInstance(BoundingBox.class, BoundingBox.defaultInstance);
    }
}
