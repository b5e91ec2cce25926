/*
 * Holds a files directory, a label, an enabled flag and a count as a message type. One hook
 * method, selected by request number, serves the default instance, new instances, builders and a
 * single shared parser.
 */
package unnamed;

public final class StatusInfo extends fkb implements fll {
	public int bitField0;
	public String filesDir = "";
	private static volatile flq PARSER;
	public static final StatusInfo DEFAULT_INSTANCE=new StatusInfo();
	public String label="";
	public boolean enabled;
	public int count;

	static {
		fkb.I(StatusInfo.class,DEFAULT_INSTANCE);
	}

	private StatusInfo(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","",""});
			case 3: return new StatusInfo();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				// Reading the volatile PARSER first skips the lock once a parser exists.
				if (parser==null) {
					synchronized (StatusInfo.class) {
						parser=PARSER;
						if (parser==null) {
							parser=new fjx(DEFAULT_INSTANCE);
							PARSER=parser;
						}
					}
				}
				return parser;
		}
		return null;
	}
}
