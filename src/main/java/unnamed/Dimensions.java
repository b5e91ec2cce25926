/*
 * Defines a message type with five public int fields, bottom, height, left, top and width, which
 * are zero on a new instance. Its dispatch answers numbered requests like the other plain message
 * types here and always reports an initialized byte of 1.
 */
package unnamed;

public final class Dimensions extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final Dimensions defaultInstance = new Dimensions();

    public int bottom;
    public int height;
    public int left;
    public int top;
    public int width;

    static {
        AbstractMessage.registerDefaultInstance(Dimensions.class, defaultInstance);
    }


    private Dimensions() {
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return (byte) 1;
		    case 2:
			    // Builds five message-info entries in order, then passes them with the default
			    // instance to newMessageInfo.
			    Object[] objArr = new Object[5];
			    objArr[0] = "";
			    objArr[1] = "";
			    objArr[2] = "";
			    objArr[3] = "";
			    objArr[4] = "";
			    return newMessageInfo(defaultInstance,
			                          "",
			                          objArr);
		    case 3:
			    return new Dimensions();
		    case 4:
			    return new ProtoBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    // Double-checked locking: the volatile read skips the lock once a parser exists,
			    // and the second read inside the lock stops two racing threads from each creating
			    // one.
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (Dimensions.class) {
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
