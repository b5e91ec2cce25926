/*
 * Message class with a total and an Entry3, serving every request through the dispatch method a.
 * The static block creates and registers the shared default with fkb.I, which cases 4 to 6 then
 * use; the parser is created once, lazily, under the class lock.
 */
package unnamed;

public final class Summary extends fkb implements fll {
	public static final Summary DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int total;
	private Entry3 details;

	private Summary() {
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			// A constant 1, as no memoized byte is kept here.
			return (byte)1;
		case 2:
			Object[] objects = { "", "" };
			return H(Summary.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new Summary();
		case 4:
			return new fjw<>(Summary.DEFAULT_INSTANCE);
		case 5:
			return Summary.DEFAULT_INSTANCE;
		case 6:
			flq parser = Summary.PARSER;
			if(parser == null) {
				synchronized(Summary.class) {
					parser = Summary.PARSER;
					if(parser == null) {
						parser = new fjx(Summary.DEFAULT_INSTANCE);
						Summary.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Selector 2 and unmatched values return null with no side effect.
		return null;
	}

	static {
		Summary defaultInstance = new Summary();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(Summary.class, defaultInstance);
	}
}
