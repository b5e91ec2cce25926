/*
 * Message type with a float list, an int of flags and a Blob of bounds, using the shifted-code
 * dynamicMethod dispatch seen in the other messages. Its initialization check is fixed at 1, and
 * code 7 returns one parser built on first use under the class lock.
 */
package unnamed;

public final class Style extends AbstractMessage implements MessageLiteOrBuilder {

    private static volatile FlagSet PARSER;
    public static final Style DEFAULT_INSTANCE;
    private FloatList weights;
    private int flags;
    private Blob bounds;

    private Style() {

        // Both containers start as shared empty values, so they are never null on a new instance;
        // flags stays 0.
        this.weights = FloatLists.EMPTY;
        this.bounds = Blob.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 1 gives the byte 1, 3 the message info, 4 an instance, 5 a builder, 6 the default
        // instance and 7 the parser; other codes give null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new Style();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                FlagSet messageLiteParser;
                if ((messageLiteParser = Style.PARSER) == null) {
                    synchronized (Style.class) {
                        if ((messageLiteParser = Style.PARSER) == null) {
                            DefaultParser newParser = new DefaultParser(DEFAULT_INSTANCE);
                            messageLiteParser = newParser;
                            Style.PARSER = newParser;
                        }
                    }
                }
                return messageLiteParser;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // Constructed and registered once when the class loads; code 6 returns this same object.
        DEFAULT_INSTANCE = new Style();
        AbstractMessage.registerDefaultInstance(Style.class, Style.DEFAULT_INSTANCE);
    }
}
