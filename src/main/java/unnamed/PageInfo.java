/*
 * Message with a page number and a bit field, both starting at 0. Its single default instance is
 * created and registered as the class loads. dynamicMethod answers the same numbered codes as the
 * other messages here.
 */
package unnamed;

public final class PageInfo extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final PageInfo DEFAULT_INSTANCE;
    private int pageNumber;
    private int bitField0;

    static {
        PageInfo pageInfo = new PageInfo();
        DEFAULT_INSTANCE = pageInfo;
        AbstractMessage.registerDefaultInstance(PageInfo.class, pageInfo);
    }

    /**
     * No field needs setting, because the int fields' zero values are the defaults.
     */
    private PageInfo() {
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        // Code 1 returns byte 1, code 3 the layout info, 4 a new PageInfo, 5 a builder, 6 the
        // default instance and 7 the parser; all others get null.
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                PageInfo info = new PageInfo();
                return info;
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (PageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
