/*
 * Wraps an entry, a kind, a detail config and an index as a message type. A class-load step
 * registers the default instance, and a single hook method, selected by a request number, serves
 * instances, builders and one shared parser.
 */
package unnamed;

public final class EntryWrapper extends fkb implements fll {
	public int bitField0;
	public EntryProto entry;
	private static volatile flq PARSER;
	public static final EntryWrapper DEFAULT_INSTANCE=new EntryWrapper();
	public int kind;
	public BackoffConfig detail;
	private int index;

	static {
		fkb.I(EntryWrapper.class,DEFAULT_INSTANCE);
	}

	private EntryWrapper(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			// The array given to H carries MessageTypes.ENTRY_VERIFIER in its third slot, between
			// plain entries.
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","",MessageTypes.ENTRY_VERIFIER,""});
			case 3: return new EntryWrapper();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (EntryWrapper.class) {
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
