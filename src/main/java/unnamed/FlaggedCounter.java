/*
 * Defines a message type with a private int count and boolean enabled; dispatch answers one-based
 * request codes, always reports initialized byte 1, and builds the parser lazily under the class
 * lock.
 */
package unnamed;

public final class FlaggedCounter extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final FlaggedCounter defaultInstance = new FlaggedCounter();

    private int count;
    private boolean enabled;

    static {
        AbstractMessage.registerDefaultInstance(FlaggedCounter.class, defaultInstance);
    }


    private FlaggedCounter() {
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return (byte) 1;
		    case 2:
			    // Two entries go to newMessageInfo on every code-3 request; nothing here caches
			    // the result.
			    Object[] objArr = new Object[2];
			    objArr[0] = "";
			    objArr[1] = "";
			    return newMessageInfo(defaultInstance, "", objArr);
		    case 3:
			    return new FlaggedCounter();
		    case 4:
			    return new ProtoBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (FlaggedCounter.class) {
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
