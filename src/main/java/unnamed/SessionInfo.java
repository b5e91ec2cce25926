/*
 * Defines a message type that gathers a public sessionId and seven private nested message fields,
 * all null on a new instance because the constructor sets none of them. Dispatch answers one-based
 * codes and always reports an initialized byte of 1.
 */
package unnamed;

public final class SessionInfo extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final SessionInfo defaultInstance = new SessionInfo();

    public int sessionId;
    private EmptyRequest header;
    private ItemList payload;
    private FlaggedCounter timing;
    private SessionStatus status;
    private EmptyEvent metadata;
    private EmptyAck origin;
    private EmptyResponse extras;

    static {
        AbstractMessage.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }


    private SessionInfo() {
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return (byte) 1;
		    case 2:
			    // Builds eight entries in order and passes them with the default instance to
			    // newMessageInfo.
			    Object[] objArr = new Object[8];
			    objArr[0] = "";
			    objArr[1] = "";
			    objArr[2] = "";
			    objArr[3] = "";
			    objArr[4] = "";
			    objArr[5] = "";
			    objArr[6] = "";
			    objArr[7] = "";
			    return newMessageInfo(defaultInstance,
			                          "",
			                          objArr);
		    case 3:
			    // Code 4 returns a fresh SessionInfo, while the default instance comes back only
			    // for code 6.
			    return new SessionInfo();
		    case 4:
			    return new ProtoBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    // Once set, parser is never reset here, so every later code-7 request returns the
			    // same object.
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (SessionInfo.class) {
					    el = parser;
					    if (el == null) {
						    el = new DefaultParser(defaultInstance);
						    parser = el;
					    }
				    }
			    }
			    return el;
		    default:
			    return null;
	    }
    }
}
