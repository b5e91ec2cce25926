/*
 * Message describing a device. It holds model and version strings, a list of numeric versions, two
 * message lists, a count, a status, a flag and a form factor. Two Dimens verifier objects appear
 * in the layout info array. dynamicMethod answers the same numbered requests as the sibling
 * messages and builds its parser once.
 */
package unnamed;

public final class DeviceInfo extends AbstractMessage implements MessageLiteOrBuilder {
    public static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private PrimitiveList versions;
    private boolean enabled;
    private int bitField0;
    private int status;
    private int count;
    private ProtoList features;
    private ProtoList tags;
    private int formFactor;
    private String appVersion;
    private String osVersion;
    private String model;

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        AbstractMessage.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }

    private DeviceInfo() {
        features = tags = EmptyList.EMPTY;
        // formFactor starts at 1, not 0, so the default instance and each new instance report 1
        // until it is changed.
        formFactor = 1;
        // The numeric version list uses the primitive empty list, while features and tags use
        // EmptyList.EMPTY.
        versions = PrimitiveArrayList.EMPTY;
        model = osVersion = appVersion = "";
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Entries are positional: the two Dimens objects occupy the fifth and seventh of
                // thirteen slots.
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", Dimens.DEVICE_INFO_FIRST_VERIFIER, "", Dimens.DEVICE_INFO_SECOND_VERIFIER, "", "", "", "", "", ""});
            case 3:
                return new DeviceInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Code 2, and any code outside 1 to 7, lands here and gets null.
            default:
                return null;
        }
    }
}
