/*
 * Defines an extendable message type with a private flags word, a status byte and a schemaVersion
 * that starts at 1, answering numbered requests through dispatch. Unlike the plain message types,
 * it reports its initialization state from the status byte instead of a fixed value.
 */
package unnamed;

public final class AppSettings extends ExtendableMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final AppSettings defaultInstance = new AppSettings();
    private int flags;
    /**
     * Starts at 2, a value the default branch of dispatch never writes, since that branch stores
     * only 0 or 1.
     */
    private byte status = 2;
    public int schemaVersion = 1;

    static {
        AbstractMessage.registerDefaultInstance(AppSettings.class, defaultInstance);
    }


    private AppSettings() {
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return Byte.valueOf(this.status);
		    case 2:
			    Object[] objArr = new Object[3];
			    objArr[0] = "";
			    objArr[1] = "";
			    objArr[2] = EnumVerifiers.appSettingsVerifier;
			    return newMessageInfo(defaultInstance,
			                          "",
			                          objArr);
		    case 3:
			    return new AppSettings();
		    case 4:
			    return new CustomBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (AppSettings.class) {
					    el = parser;
					    if (el == null) {
						    el = new DefaultParser(defaultInstance);
						    parser = el;
					    }
				    }
			    }
			    return el;
		    default:
			    // Any code without a case, including i = 2, records 0 when obj is null and 1
			    // otherwise; case 0 then reports that byte.
			    this.status = (byte) (obj == null ? 0 : 1);
			    return null;
	    }
    }
}
