/*
 * Message holding client text fields, two flags, and a list of attributes whose layout info refers
 * to DeviceInfo. The constructor sets every string to the empty string and the active flag to
 * true. A fresh or default instance therefore differs from Java's zero values. dynamicMethod
 * serves the same numbered requests as the other messages, with the parser built once under a
 * class lock.
 */
package unnamed;

public final class ClientInfo extends AbstractMessage implements MessageLiteOrBuilder {
    public static final ClientInfo DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int bitField0;
    public boolean active;
    public String description;
    public String id;
    public String label;
    private boolean enabled;
    private ProtoList attributes;
    private String name;
    public String subtitle;
    public String summary;
    public String title;
    public String url;

    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        AbstractMessage.registerDefaultInstance(ClientInfo.class, clientInfo);
    }

    private ClientInfo() {
        name = "";
        id = "";
        attributes = EmptyList.EMPTY;
        // Apart from the strings, this is the only field not left at its Java zero value.
        active = true;
        label = description = subtitle = summary = url = title = "";
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // DeviceInfo.class is the fifth of thirteen entries; all the others are strings.
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", DeviceInfo.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new ClientInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            // Returning inside the lock gives the same result as falling through
                            // to the return below, since the new parser is already stored in
                            // PARSER.
                            return parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
