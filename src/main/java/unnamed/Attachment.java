/*
 * Defines a message type with two private lists, kind and style, both starting from EmptyList.b.
 * Its dispatch method serves numbered requests, and its schema names Palette2 and LandmarkIndex as
 * the nested types. A static block registers the single default instance with fkb.I, and the
 * parser is created lazily and then reused.
 */
package unnamed;

public final class Attachment extends fkb implements fll {
    public static final Attachment DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private ProtoList kind = EmptyList.b;
    private ProtoList style = EmptyList.b;

    private Attachment() {
    }

    static {
        Attachment defaultInstance = new Attachment();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Attachment.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Code 1 lands in case 0, which always reports 1 because this type keeps no initialization
        // byte. Code 2 falls to default and changes nothing.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", Palette2.class, "", LandmarkIndex.class};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Attachment();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets later calls skip the lock once PARSER is set. The re-read
                // inside the lock stops two racing threads from each creating a parser.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Attachment.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}
