/*
 * Message class wrapping one fkm list whose table for H names TimeSpan.class, with all requests
 * served by the dispatch method a. The static block creates the default, registers it with fkb.I
 * and then builds an extension descriptor from it keyed on Marker3.a with number 16709385. The
 * memoized byte starts at 2 and is set to 0 or 1 only on the fall-through path.
 */
package unnamed;

public final class TimeSpanList extends fkb implements fll {

	public static final gcd extensionDescriptor;
	public static final TimeSpanList DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private byte memoizedIsInitialized;
	private fkm timeSpans;

	private TimeSpanList() {
		this.memoizedIsInitialized = (byte)2;
		// timeSpans starts as flt.b rather than null.
		this.timeSpans = flt.b;
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			// Returns 2 until a falls through and stores 0 or 1.
			return this.memoizedIsInitialized;

		case 2:
			Object[] objects = {"", TimeSpan.class};
			return H(TimeSpanList.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new TimeSpanList();
		case 4:
			return new fjw<>(TimeSpanList.DEFAULT_INSTANCE);
		case 5:
			return TimeSpanList.DEFAULT_INSTANCE;
		case 6:
			flq parser = TimeSpanList.PARSER;
			// The check is repeated inside the lock so that only one fjx is ever stored in PARSER.
			if(parser == null) {
				synchronized(TimeSpanList.class) {
					parser = TimeSpanList.PARSER;
					if(parser == null) {
						parser = new fjx(TimeSpanList.DEFAULT_INSTANCE);
						TimeSpanList.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Reached for selector 2 or unmatched values; a null arg stores 0, anything else stores 1.
		this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
		return null;
	}

	static {
		TimeSpanList defaultInstance = new TimeSpanList();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(TimeSpanList.class, defaultInstance);
		extensionDescriptor = fkb.N(Marker3.a, defaultInstance, defaultInstance, null, 16709385, fmv.MESSAGE);
	}
}
