/*
 * Defines an extendable message type with an int code, a long timestamp, an int duration and a
 * referrerUrl string, and keeps its initialization state in a state byte that dispatch both reads
 * and writes.
 */
package unnamed;

public final class ReferrerRecord extends ExtendableMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final ReferrerRecord defaultInstance = new ReferrerRecord();
    private int code;
    private long timestamp;
    private int duration;
    private byte state = 2;
    private String referrerUrl;

    static {
        AbstractMessage.registerDefaultInstance(ReferrerRecord.class, defaultInstance);
    }


    private ReferrerRecord() {
	    // Sets the string to empty instead of leaving it null on each new instance, including the
	    // default one.
	    this.referrerUrl = "";
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return Byte.valueOf(this.state);
		    case 2:
			    Object[] objArr = new Object[4];
			    objArr[0] = "";
			    objArr[1] = "";
			    objArr[2] = "";
			    objArr[3] = "";
			    return newMessageInfo(defaultInstance,
			                          "",
			                          objArr);
		    case 3:
			    return new ReferrerRecord();
		    case 4:
			    return new CustomBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (ReferrerRecord.class) {
					    el = parser;
					    if (el == null) {
						    el = new DefaultParser(defaultInstance);
						    parser = el;
					    }
				    }
			    }
			    return el;
		    default:
			    // Stores 1 when obj is non-null and 0 when it is null, for example after a call
			    // with i = 2.
			    this.state = (byte) (obj == null ? 0 : 1);
			    return null;
	    }
    }
}
