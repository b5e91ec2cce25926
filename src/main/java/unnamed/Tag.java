/*
 * Defines a tag message with an index and a name, plus bits and value fields, dispatched through
 * dynamicMethod. The static block registers the default instance, and a parser is built on first
 * request. TagList lists Tag as the type of its elements.
 */
package unnamed;

public final class Tag extends AbstractMessage implements MessageLiteOrBuilder {
    public int bits;
    /**
     * Value is emptied by its initializer and name by the constructor, so both strings are
     * non-null on every instance.
     */
    public String value = "";
    private static volatile FlagSet PARSER;

    public static final Tag DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Tag();
        AbstractMessage.registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }

    public int index;
    public String name;

    private Tag() {
        this.name = "";
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object o) {
        // The default branch comes first here, but it still covers code 2 and any code outside 1
        // and 3 to 7, returning null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(Tag.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new Tag();
            }
            case 4: {
                return new ProtoBuilder(Tag.DEFAULT_INSTANCE);
            }
            case 5: {
                return Tag.DEFAULT_INSTANCE;
            }
            case 6: {
                FlagSet parser;
                if ((parser = Tag.PARSER) == null) {
                    // The nested assignment re-reads PARSER under the lock, so only the first
                    // thread to get here builds the parser.
                    synchronized (Tag.class) {
                        if ((parser = Tag.PARSER) == null) {
                            parser = new DefaultParser(Tag.DEFAULT_INSTANCE);
                            Tag.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
