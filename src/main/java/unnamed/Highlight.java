/*
 * Defines a highlight message with a switch, an opacity, a mode and a list of colors, dispatched
 * through dynamicMethod. The package-private ax method appends one element to colors by replacing
 * the list, which a builder can call. The default instance is registered statically, and the
 * parser is built on first use.
 */
package unnamed;

public final class Highlight extends AbstractMessage implements MessageLiteOrBuilder, ProfilePolicy {
    private static volatile FlagSet PARSER;

    public static final Highlight DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Highlight();
        AbstractMessage.registerDefaultInstance(Highlight.class, DEFAULT_INSTANCE);
    }

    public boolean enabled;
    public ProtoList colors;
    public float opacity;
    public int mode;

    /** The builder's add of a script's caption to colors. */
    final void ax(Object caption) {
        // The element is added to the list returned by mutableCopyOf, and that list is then stored
        // back into colors, rather than adding directly to the current list, which starts as
        // EmptyList.EMPTY.
        ProtobufArrayList copy = AbstractMessage.mutableCopyOf(colors);
        // An argument that is a fjw is stored as its build() result; any other object is stored as
        // it is.
        copy.add(caption instanceof fjw ? ((fjw) caption).build() : caption);
        colors = (ProtoList) copy;
    }

    private Highlight() {
        // Opacity starts at 0.2, and colors starts as the shared empty list rather than null.
        this.opacity = 0.2F;
        this.colors = EmptyList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Caption.class is passed along with the names, linking this layout to the Caption
                // type that ax adds to colors.
                Object[] fieldNames = new Object[]{"", "", "", "", Caption.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Highlight();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Checking PARSER a second time under the lock keeps competing threads from
                    // building two parsers.
                    synchronized (Highlight.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
