/*
 * Defines a message type on MessageLite that holds a model string and three ints named height,
 * orientation and width. Its layout array names two verifiers, DIMENSIONS_VERIFIER and
 * DEVICE_INFO_VERIFIER. The base class receives these through dynamicMethod along with the default
 * instance.
 */
package unnamed;

public final class DeviceInfo2 extends MessageLite implements MessageLiteOrBuilder {
    public static final DeviceInfo2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String model_ = "";
    private int height_;
    private int orientation_;
    private int width_;

    private DeviceInfo2() {
    }

    static {
        // Runs once, during class initialization. The instance is stored in DEFAULT_INSTANCE
        // before it is registered, so the registered object is the same one that dynamicMethod
        // passes to the layout, the builders and the parser.
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();
        DEFAULT_INSTANCE = deviceInfo2;
        MessageLite.registerDefaultInstance(DeviceInfo2.class, deviceInfo2);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.DIMENSIONS_VERIFIER, "", "", EnumVerifiers.DEVICE_INFO_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new DeviceInfo2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
