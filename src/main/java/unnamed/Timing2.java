/*
 * Holds a count, several start, end and duration times, a step and a scale as a message type. Its
 * hook method returns the default instance registered at class load, new instances, builders or a
 * parser built on first use.
 */
package unnamed;

public final class Timing2 extends fkb implements fll {
	public int count;
	public long endTime;
	public long startTime;
	private static volatile flq PARSER;
	public static final Timing2 DEFAULT_INSTANCE=new Timing2();
	public long duration;
	public long startedAt;
	public long endedAt;
	public int step;
	public float scale;

	static {
		fkb.I(Timing2.class,DEFAULT_INSTANCE);
	}

	private Timing2(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			// Method 1 always yields 1 here, since this class keeps no cached flag.
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","","","",""});
			case 3: return new Timing2();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Timing2.class) {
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
