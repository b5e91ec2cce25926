/*
 * Defines a message type that combines a mode, a version, nested Dimensions and SessionInfo
 * messages, and private pending and last-position ints. Its dispatch reports a fixed initialized
 * byte of 1 and lists ten message-info entries, three of which are a shared enum verifier.
 */
package unnamed;

public final class ScreenLayout extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final ScreenLayout defaultInstance = new ScreenLayout();

    public int mode;
    public Dimensions dimensions;
    public SessionInfo session;
    public int version;
    private int pendingState;
    private int lastX;
    private int lastY;

    static {
        AbstractMessage.registerDefaultInstance(ScreenLayout.class, defaultInstance);
    }


    private ScreenLayout() {
        // lastX, lastY and mode start at -1, while version and pendingState stay 0 and both nested
        // messages stay null.
        this.lastX = -1;
        this.lastY = -1;
        this.mode = -1;
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return (byte) 1;
		    case 2:
			    Object[] objArr = new Object[10];
			    objArr[0] = "";
			    objArr[1] = "";
			    objArr[2] = "";
			    objArr[3] = "";
			    objArr[4] = "";
			    // Reads the verifier once and places the same object at positions 5, 7 and 9 of
			    // the entries array.
			    EnumValidator verifier = EnumVerifiers.screenLayoutVerifier;
			    objArr[5] = verifier;
			    objArr[6] = "";
			    objArr[7] = verifier;
			    objArr[8] = "";
			    objArr[9] = verifier;
			    return newMessageInfo(defaultInstance,
			                          "",
			                          objArr);
		    case 3:
			    return new ScreenLayout();
		    case 4:
			    return new ProtoBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (ScreenLayout.class) {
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
