/*
 * Message class with three int fields, major, minor and patch, all 0 by default, answering every
 * request through the dispatch method a. The memoized byte starts at 2, is returned by case 0 and
 * is set to 0 or 1 only when a falls through. The static block builds and registers the default
 * with fkb.I, and the parser of case 6 is created once from it under a class lock.
 */
package unnamed;

public final class Version2 extends fkb implements fll {
	public static final Version2 DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int major;
	private int minor;
	private int patch;
	private byte memoizedIsInitialized;

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			// Returns 2 on a new instance until the fall-through path runs.
			return this.memoizedIsInitialized;

		case 2:
			Object[] objects = { "", "", "" };
			return H(Version2.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new Version2();
		case 4:
			return new fjw<>(Version2.DEFAULT_INSTANCE);
		case 5:
			return Version2.DEFAULT_INSTANCE;
		case 6:
			flq parser = Version2.PARSER;
			// Unlocked fast path once PARSER is set; the locked re-check handles racing first
			// calls.
			if(parser == null) {
				synchronized(Version2.class) {
					parser = Version2.PARSER;
					if(parser == null) {
						parser = new fjx(Version2.DEFAULT_INSTANCE);
						Version2.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// A null arg stores 0, any other stores 1, then null is returned.
		this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
		return null;
	}

	static {
		Version2 defaultInstance = new Version2();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(Version2.class, defaultInstance);
	}

	private Version2() {
		// Only the memoized byte is set; the int fields stay 0.
		this.memoizedIsInitialized = (byte)2;
	}
}
