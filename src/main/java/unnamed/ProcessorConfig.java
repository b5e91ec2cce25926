/*
 * A protobuf-lite style message whose reflection-free behaviour is dispatched through
 * dynamicMethod. The shared default instance is registered when the class loads, and the parser is
 * built lazily and at most once through double-checked locking on a volatile field. Instances are
 * created only inside this class, through the private constructor.
 */
package unnamed;

public final class ProcessorConfig extends AbstractMessage implements MessageLiteOrBuilder {
    public int bitField0;
    public int mode;
    public int stage;
    private static volatile FlagSet parser;

    /**
     * Declared before the static block, so it is already assigned when registerDefaultInstance
     * runs.
     */
    public static final ProcessorConfig DEFAULT_INSTANCE = new ProcessorConfig();

    private boolean A;
    private int B;
    private ProcessorSettings C;
    private int D;
    private boolean E;
    public int a;
    public int b;
    public int c;
    public boolean d;
    private int f;
    private int g;
    private boolean h;
    private boolean i;
    private boolean j;
    private boolean k;
    private boolean l;
    private boolean m;
    private boolean n;
    private boolean o;
    private boolean p;
    private int q;
    private boolean r;
    private int s;
    private boolean t;
    private boolean u;
    private int v;
    private int w;
    private boolean x;
    private boolean y;
    private boolean z;

    static {
        AbstractMessage.registerDefaultInstance(ProcessorConfig.class, DEFAULT_INSTANCE);
    }

    private ProcessorConfig() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj) {
        // The code is shifted down by one, so cases 0 to 6 handle requests 1 to 7; request 2, case
        // 1, has no branch and falls through to null like any unknown code.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Enum range checkers sit in this table beside the entries they belong to, so
                // reordering it would pair validators with the wrong fields.
                Object[] objects = {
                        "", "", EnumRangeChecker.RANGE_8,
                        "", "", "", "", "", EnumRangeChecker.RANGE_4,
                        "", "", EnumRangeChecker.RANGE_5,
                        "", "", "", EnumRangeChecker.RANGE_7,
                        "", "", EnumRangeChecker.RANGE_3,
                        "", "", "", "", "", "", "", "", "", "", "", EnumRangeChecker.RANGE_6,
                        "", "", EnumRangeChecker.RANGE_9, "", "", ""
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProcessorConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; the lock is taken only when it is
                // null, and the second check inside the lock stops two racing threads from each
                // creating a parser.
                FlagSet defaultParser = parser;
                if (defaultParser == null) {
                    synchronized (ProcessorConfig.class) {
                        defaultParser = parser;
                        if (defaultParser == null) {
                            defaultParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = defaultParser;
                        }
                    }
                }
                return defaultParser;
            default:
                return null;
        }
    }
}
