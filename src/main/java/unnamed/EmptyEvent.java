/*
 * Defines a message type without fields whose dispatch returns, by one-based code, the initialized
 * byte, message info built with a null entries array, a new instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

public final class EmptyEvent extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final EmptyEvent defaultInstance = new EmptyEvent();

    static {
        AbstractMessage.registerDefaultInstance(EmptyEvent.class, defaultInstance);
    }


    private EmptyEvent() {
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return (byte) 1;
		    case 2:
			    return newMessageInfo(defaultInstance, "", null);
		    case 3:
			    return new EmptyEvent();
		    case 4:
			    return new ProtoBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    // Copies the volatile field into a local so the common path reads it once and
			    // returns that same value.
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (EmptyEvent.class) {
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
