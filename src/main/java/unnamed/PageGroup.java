/*
 * Defines a message type holding one repeated pages list, served through dynamicMethod request
 * codes like the other message types here.
 */
package unnamed;

public final class PageGroup extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final PageGroup DEFAULT_INSTANCE;
    /**
     * Starts as the shared EmptyList.EMPTY_LIST; makeImmutable replaces it when that list is not
     * modifiable.
     */
    public ProtoList pages = EmptyList.EMPTY_LIST;

    private PageGroup() {}

    @Override
	protected final Object dynamicMethod(int i, Object pairs) {
        String str;
        // Switches on i - 1; i = 1 reaches case 0 and gets a constant 1, as this type stores no
        // memo byte.
        switch (i - 1) {
            case 3:
                return new PageGroup();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                str = "";
                // PageList.class is the only class reference passed with the info string.
                Object[] concat = new Object[]{str, PageList.class};
                return newMessageInfo(DEFAULT_INSTANCE, str, concat);
            case 6:
                FlagSet parser = PARSER;
                // The volatile PARSER is read again under the class lock, so threads that race on
                // first use share one DefaultParser.
                if (parser == null) {
                    synchronized (PageGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 1:
            default:
                return null;
        }
    }

    // Replaces a non-modifiable pages list with a modifiable copy.
	public final void makeImmutable() {
        ProtoList list = this.pages;
        // Only the non-modifiable case copies; otherwise the existing list object stays in place.
        if (!list.isModifiable()) {
            this.pages = AbstractMessage.mutableCopy(list);
        }
    }

    static {
        PageGroup instance = new PageGroup();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(PageGroup.class, instance);
    }
}
