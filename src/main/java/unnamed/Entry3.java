/*
 * Message class holding an id, a Metadata and a boolean, with every request served by the dispatch
 * method a. The static block creates the default instance and registers it with fkb.I; cases 4 to
 * 6 all build on that default, so it must exist first.
 */
package unnamed;

public final class Entry3 extends fkb implements fll {
	public static final Entry3 DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int id;
	private Metadata metadata;
	private boolean enabled;

	private Entry3() {
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			// Returns a constant 1, since this class keeps no memoized byte.
			return (byte)1;
		case 2:
			Object[] objects = { "", "", "" };
			return H(Entry3.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new Entry3();
		case 4:
			return new fjw<>(Entry3.DEFAULT_INSTANCE);
		case 5:
			return Entry3.DEFAULT_INSTANCE;
		case 6:
			flq parser = Entry3.PARSER;
			if(parser == null) {
				synchronized(Entry3.class) {
					parser = Entry3.PARSER;
					if(parser == null) {
						parser = new fjx(Entry3.DEFAULT_INSTANCE);
						Entry3.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Selector 2 and any unmatched value return null without changing any state.
		return null;
	}

	static {
		Entry3 defaultInstance = new Entry3();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(Entry3.class, defaultInstance);
	}
}
