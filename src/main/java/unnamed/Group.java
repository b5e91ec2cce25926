/*
 * Holds a count, a priority and two lists as a message type. Its hook method, keyed by a request
 * number, hands out the registered default instance, new instances, builders or one lazily created
 * parser.
 */
package unnamed;

public final class Group extends fkb implements fll {
	private static volatile flq PARSER;
	public static final Group DEFAULT_INSTANCE=new Group();
	private int count;
	private int priority;
	private fkm tags=flt.b;
	/**
	 * Initialised from tags, so on a new instance both fields point to the same flt.b object.
	 */
	private fkm matches=tags;

	static {
		fkb.I(Group.class,DEFAULT_INSTANCE);
	}

	private Group(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","",Settings3.class,"",""});
			case 3: return new Group();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Group.class) {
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
