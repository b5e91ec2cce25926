/*
 * Message class with flags, a kind and an fkm list, answering all requests through the dispatch
 * method a. The static block builds the default instance and registers it with fkb.I; the fjw of
 * case 4, the default of case 5 and the parser of case 6 all rest on it.
 */
package unnamed;

public final class Header2 extends fkb implements fll {
	public static final Header2 DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int flags;
	private int kind;
	private fkm entries;

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			// A constant 1; no memoized byte exists here.
			return (byte)1;
		case 2:
			// This table carries the value eyg.a, not a class reference, next to eyr.class.
			Object[] objects = { "", "", eyg.a, "", eyr.class };
			return H(Header2.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new Header2();
		case 4:
			return new fjw<>(Header2.DEFAULT_INSTANCE);
		case 5:
			return Header2.DEFAULT_INSTANCE;
		case 6:
			flq parser = Header2.PARSER;
			if(parser == null) {
				synchronized(Header2.class) {
					parser = Header2.PARSER;
					if(parser == null) {
						parser = new fjx(Header2.DEFAULT_INSTANCE);
						Header2.PARSER = parser;
					}
				}
			}
			return parser;
		}
		return null;
	}

	static {
		Header2 defaultInstance = new Header2();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(Header2.class, defaultInstance);
	}

	private Header2() {
		// kind defaults to 17 rather than 0, so new and default instances both report 17; entries
		// starts as flt.b.
		this.kind = 17;
		this.entries = flt.b;
	}
}
