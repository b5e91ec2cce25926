package unnamed;

public final class Range extends fkb implements fll {
	public int maxValue;
	public int minValue;
	private static volatile flq PARSER;
	public static final Range DEFAULT_INSTANCE=new Range();
	public int min;
	public int max;

	static {
		fkb.I(Range.class,DEFAULT_INSTANCE);
	}

	private Range(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"",""});
			case 3: return new Range();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Range.class) {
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
