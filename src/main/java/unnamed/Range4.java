/*
 * Message class holding a bit field, two TimeSpan messages and two fkm lists, answering every
 * request through the dispatch method a. Its memoized byte starts at 2, is returned by case 0 and
 * is set to 0 or 1 only when a falls through. The static block publishes the default before
 * registering it, and cases 4 to 6 depend on that default.
 */
package unnamed;

public final class Range4 extends fkb implements fll {
	public static final Range4 DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int bitField0;
	private TimeSpan start;
	private TimeSpan end;
	private byte memoizedIsInitialized;
	private fkm primaryList;
	private fkm secondaryList;

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			return this.memoizedIsInitialized;

		case 2:
			// Names TimeSpan.class twice, matching the two TimeSpan fields.
			Object[] objects = {"", "", TimeSpan.class, "", TimeSpan.class, "", ""};
			return H(Range4.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new Range4();
		case 4:
			return new fjw<>(Range4.DEFAULT_INSTANCE);
		case 5:
			return Range4.DEFAULT_INSTANCE;
		case 6:
			flq parser = Range4.PARSER;
			if(parser == null) {
				synchronized(Range4.class) {
					parser = Range4.PARSER;
					if(parser == null) {
						parser = new fjx(Range4.DEFAULT_INSTANCE);
						Range4.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// A null arg records 0, any other records 1, and null is returned.
		this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
		return null;
	}

	static {
		Range4 defaultInstance;
		defaultInstance = (DEFAULT_INSTANCE = new Range4());
		I(Range4.class, defaultInstance);
	}

	private Range4() {
		this.memoizedIsInitialized = (byte)2;
		// Both lists start as the same flt.b reference.
		this.primaryList = flt.b;
		this.secondaryList = this.primaryList;
	}
}
