/*
 * Protobuf-lite message made of nested message fields plus a charging flag, with no constructor
 * defaults, so every field starts null, false or 0 until parsed or built. Its dispatch method a
 * reports it always initialized and serves field metadata, new instances, builders, the shared
 * default instance and a parser created once on first request.
 */
package unnamed;

public final class DeviceReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceReport DEFAULT_INSTANCE = new DeviceReport();
    private static volatile Parser PARSER = null;
    public int bitField;
    public ExtraList battery;
    public Range network;
    public LanguagePackList sensor;
    private EntryListProto cpu;
    private Metrics2 memory;
    private boolean charging;
    private ErrorStatusProto thermal;
    private StatusReportProto storage;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceReport.class, DEFAULT_INSTANCE);
    }

    private DeviceReport() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        DeviceReport instance;
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                instance = new DeviceReport();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it. Concurrent first calls therefore build only one parser, and
                // later calls skip the lock entirely.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
        return instance;
    }
}
