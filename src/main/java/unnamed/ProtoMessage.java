/*
 * Message type whose dynamicMethod answers AbstractMessage's requests by flag, returning a fixed
 * byte, message info, a new empty instance, a builder, the shared default instance or a lazily
 * made parser. The static block registers the default instance with AbstractMessage when the class
 * loads, so that instance exists before any request arrives.
 */
package unnamed;

public final class ProtoMessage extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private String label;
    public ProtoList primaryItems;
    public ProtoList secondaryItems;

    static {
        AbstractMessage.registerDefaultInstance(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
    }

    private ProtoMessage() {
        super();
        this.label = "";
        this.primaryItems = EmptyList.EMPTY;
        // Both lists start out as the same EmptyList.EMPTY object.
        this.secondaryItems = this.primaryItems;
    }

    @Override
    protected final Object dynamicMethod(int flag, Object object) {
        Object result = null;
        // Flag 1 yields the byte 1; flag 2 and any flag without a case fall through and return
        // null.
        switch(flag - 1) {
            case 0: {
                result = (byte)1;
                break;
            }
            case 2: {
                Object[] parameters = new Object[]{"", "", ""};
                result = AbstractMessage.newMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", parameters);
                break;
            }
            case 3: {
                result = new ProtoMessage();
                break;
            }
            case 4: {
                result = new ProtoBuilder<>(ProtoMessage.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = ProtoMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked locking: the volatile field is read outside the lock and again
                // inside it, so concurrent callers end up sharing a single parser.
                Parser protoparser = ProtoMessage.parser;
                if (protoparser == null) {
                    synchronized(ProtoMessage.class) {
                        protoparser = ProtoMessage.parser;
                        if (protoparser == null) {
                            protoparser = new DefaultParser(ProtoMessage.DEFAULT_INSTANCE);
                            ProtoMessage.parser = protoparser;
                        }
                    }
                }
                result = protoparser;
                break;
            }
        }

        return result;
    }
}
