/*
 * Message type wrapping one list of items, with its default registered in the static block. Its
 * dispatch answers AbstractMessage's numbered requests with a constant 1, the field table,
 * instances, builders, the default, or one lazily made parser. makeImmutable may swap the list for
 * a copy.
 */
package unnamed;

public final class CaptionGroupList extends AbstractMessage implements fll {
    public static final CaptionGroupList DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public ProtoList items;

    private CaptionGroupList() {
        EmptyList emptyList = EmptyList.EMPTY;
        this.items = emptyList;
    }

    static {
        CaptionGroupList defaultInstance = new CaptionGroupList();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(CaptionGroupList.class, defaultInstance);
    }

    /**
     * Leaves items in place when the list reports itself mutable; otherwise it replaces items with
     * whatever AbstractMessage.copyList returns for it.
     */
    public final void makeImmutable() {
        ProtoList list = this.items;
        if (list.isMutable()) {
            return;
        }
        this.items = AbstractMessage.copyList(list);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Codes are one-based; code 2 and unknown codes yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table pairs a single string entry with CaptionGroup.
                Object[] objects = {"", CaptionGroup.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CaptionGroupList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the lock keeps parser creation to one instance.
                FlagSet p = PARSER;
                if (p == null) {
                    synchronized (CaptionGroupList.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}
