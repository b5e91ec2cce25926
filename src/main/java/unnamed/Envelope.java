/*
 * Defines an extendable message type that wraps a ReferrerRecord body with a sequence number and
 * keeps its initialization state in a state byte set through dispatch. Every other code maps as in
 * the plain message types.
 */
package unnamed;

public final class Envelope extends ExtendableMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final Envelope defaultInstance = new Envelope();
    private int sequence;
    private ReferrerRecord body;
    /**
     * Starts at 2; case 0 returns it unchanged until the default branch overwrites it with 0 or 1.
     */
    private byte state = 2;

    static {
        AbstractMessage.registerDefaultInstance(Envelope.class, defaultInstance);
    }


    private Envelope() {
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return Byte.valueOf(this.state);
		    case 2:
			    Object[] objArr = new Object[2];
			    objArr[0] = "";
			    objArr[1] = "";
			    return newMessageInfo(defaultInstance, "", objArr);
		    case 3:
			    return new Envelope();
		    case 4:
			    // Extendable messages get a CustomBuilder here, where the plain ones use
			    // ProtoBuilder.
			    return new CustomBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (Envelope.class) {
					    el = parser;
					    if (el == null) {
						    el = new DefaultParser(defaultInstance);
						    parser = el;
					    }
				    }
			    }
			    return el;
		    default:
			    this.state = (byte) (obj == null ? 0 : 1);
			    return null;
	    }
    }
}
