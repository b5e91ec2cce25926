/*
 * Holds two int lists and two object lists, steps of Cell and children of LayoutNode, all seeded
 * in an instance initializer with shared empty lists. freezeSteps and freezeChildren are the only
 * methods here that replace those lists after construction. Dispatch supplies field info, the
 * registered default, new instances, builders and a parser created once.
 */
package unnamed;

public final class Layout extends AbstractMessage implements MessageLiteOrBuilder {
    public IntProtoList edges;
    public IntProtoList nodes;
    public ProtoList steps;
    public ProtoList children;

    {
        // Runs on every construction, for defaultInstance and case 3 objects alike, before the
        // empty constructor body. So edges and nodes start as EmptyIntList.EMPTY and steps and
        // children as EmptyList.EMPTY.
        EmptyList empty = EmptyList.EMPTY;
        edges = EmptyIntList.EMPTY;
        nodes = EmptyIntList.EMPTY;
        steps = empty;
        children = empty;
    }

    public static final Layout defaultInstance = new Layout();

    static {
        AbstractMessage.registerDefault(Layout.class, defaultInstance);
    }

    private Layout() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", Cell.class, "", LayoutNode.class});
            case 3:
                return new Layout();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Layout.parser;
                    if (parser == null) {
                        synchronized (Layout.class) {
                            parser = Layout.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Layout.parser = parser;
                            }
                        }
                    }
                    return parser;
            default:
                return null;
        }
    }

    // Replaces the list with a mutable copy when it cannot be modified.
    public final void freezeSteps() {
        // The field is read once into a local typed ProtoList<Cell>. If isMutable already returns
        // true, nothing changes, so calling this twice replaces the list at most once.
        ProtoList<Cell> protoList = steps;
        if (!protoList.isMutable()) {
            steps = AbstractMessage.mutableCopyOf(protoList);
        }
    }

    // Replaces the list with a mutable copy when it cannot be modified.
    public final void freezeChildren() {
        // Same check for children, done independently of steps, so freezing one list leaves the
        // other as it was.
        ProtoList<LayoutNode> protoList = children;
        if (!protoList.isMutable()) {
            children = AbstractMessage.mutableCopyOf(protoList);
        }
    }

    private static volatile FlagSet parser;
}
