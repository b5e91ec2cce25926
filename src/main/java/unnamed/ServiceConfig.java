/*
 * Defines a message type on MessageLite that holds an endpoint string, an API key string, an
 * items_ list and a bitField0_ int. Label7 is the class reference in its layout array. The
 * endpoint field starts with a fixed host name rather than an empty string, so every new instance,
 * the default one included, carries that host.
 */
package unnamed;

public final class ServiceConfig extends MessageLite implements MessageLiteOrBuilder {
    public static final ServiceConfig DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String endpoint_ = "visionkit-pa.googleapis.com";
    private String apiKey_ = "";
    /**
     * Starts as the shared EmptyList.EMPTY object, the same reference that the list fields of the
     * other message types start with.
     */
    private ProtoList items_ = EmptyList.EMPTY;
    private int bitField0_;

    private ServiceConfig() {
    }

    static {
        ServiceConfig serviceConfig = new ServiceConfig();
        DEFAULT_INSTANCE = serviceConfig;
        MessageLite.registerDefaultInstance(ServiceConfig.class, serviceConfig);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", Label7.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ServiceConfig();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceConfig.class) {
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
