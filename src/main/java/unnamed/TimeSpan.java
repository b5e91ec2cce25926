/*
 * Message class with a bit field, two long millisecond values and a Marker3, answering every
 * request through the dispatch method a. Its memoized byte starts at 2 and is changed only when a
 * falls through. The static block creates the default, registers it with fkb.I, then builds an
 * extension descriptor from it keyed on Marker3.a with number 13258261, so the default must come
 * first.
 */
package unnamed;

public final class TimeSpan extends fkb implements fll {

	public static final gcd extensionDescriptor;
	public static final TimeSpan DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int bitField0;
	private long startMillis;
	private long endMillis;
	private byte memoizedIsInitialized;

	private TimeSpan() {
		// The long fields keep Java's default of 0 and unit stays null.
		this.memoizedIsInitialized = (byte)2;
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			return this.memoizedIsInitialized;

		case 2:
			Object[] objects = { "", "", "", "" };
			return H(TimeSpan.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new TimeSpan();
		case 4:
			return new fjw<>(TimeSpan.DEFAULT_INSTANCE);
		case 5:
			return TimeSpan.DEFAULT_INSTANCE;
		case 6:
			flq parser = TimeSpan.PARSER;
			if(parser == null) {
				synchronized(TimeSpan.class) {
					parser = TimeSpan.PARSER;
					if(parser == null) {
						parser = new fjx(TimeSpan.DEFAULT_INSTANCE);
						TimeSpan.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// A null arg stores 0, any other stores 1, and null is returned.
		this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
		return null;
	}

	static {
		TimeSpan defaultInstance = new TimeSpan();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(TimeSpan.class, defaultInstance);
		// Uses the already registered default as both instance arguments.
		extensionDescriptor = fkb.N(Marker3.a, defaultInstance, defaultInstance, null, 13258261, fmv.MESSAGE);
	}

	/**
	 * Declared after the static block, yet every instance still gets this field with a null
	 * default, since instance fields do not depend on their position relative to static code.
	 */
	private Marker3 unit;
}
