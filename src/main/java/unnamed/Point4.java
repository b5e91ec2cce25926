/*
 * Defines a small message type on MessageLite with one coordinate int and a bitField0_ int, and
 * Request3 names Point4 in its own layout array. The static block registers the default instance,
 * which dynamicMethod passes to builders and to the parser.
 */
package unnamed;

public final class Point4 extends MessageLite implements MessageLiteOrBuilder {
    public static final Point4 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bitField0_;
    private int coordinate_;

    private Point4() {
    }

    static {
        Point4 point4 = new Point4();
        DEFAULT_INSTANCE = point4;
        MessageLite.registerDefaultInstance(Point4.class, point4);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                // Code 1 returns this value on every call, without looking at any field.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Point4();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Point4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every caller after the first gets the same parser object, because it is kept in
                // the static PARSER field.
                return parser;
            default:
                return null;
        }
    }
}
