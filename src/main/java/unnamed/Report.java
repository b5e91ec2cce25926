package unnamed;

public final class Report extends fkb implements fll {

	public static final gcd extensionDescriptor;
	public static final Report DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int count;
	private byte memoizedIsInitialized;
	private fir firstItems;
	private fir secondItems;
	private fkm extras;

	private Report() {
		this.memoizedIsInitialized = (byte)2;
		// Both fir fields start at fir.b and extras at flt.b, so no list field is null on a new
		// instance.
		this.firstItems = fir.b;
		this.secondItems = fir.b;
		this.extras = flt.b;
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			// Returns the stored byte: 2 until the fall-through path of a sets it to 0 or 1.
			return this.memoizedIsInitialized;

		case 2:
			Object[] objects = {"", "", "", "", ClientSettings.class};
			return H(Report.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new Report();
		case 4:
			return new fjw<>(Report.DEFAULT_INSTANCE);
		case 5:
			return Report.DEFAULT_INSTANCE;
		case 6:
			flq parser = Report.PARSER;
			// The second null check inside the lock stops two threads from each storing their own
			// fjx.
			if(parser == null) {
				synchronized(Report.class) {
					parser = Report.PARSER;
					if(parser == null) {
						parser = new fjx(Report.DEFAULT_INSTANCE);
						Report.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Reached for selector 2 or any unmatched value: a null arg stores 0, any other stores 1.
		this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
		return null;
	}

	static {
		Report defaultInstance = new Report();
		DEFAULT_INSTANCE = defaultInstance;
		I(Report.class, defaultInstance);
		extensionDescriptor = N(Marker3.a, defaultInstance, defaultInstance, null, 1244700, fmv.MESSAGE);
	}
}
