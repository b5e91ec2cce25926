package unnamed;

public final class Snapshot extends fkb implements fll {
	public int bitField;
	public long timestamp;
	private static volatile flq PARSER;
	public static final Snapshot DEFAULT_INSTANCE=new Snapshot();
	public String name="";
	public int version;
	public long snapshotAt;
	public fkm tags;
	public fkm extras=tags=flt.b;

	static {
		fkb.I(Snapshot.class,DEFAULT_INSTANCE);
	}

	private Snapshot(){}

	/** The builder's add of an engine name to tags. */
	final void R(String tag) {
		if (!tags.c()) {
			tags=fkb.E(tags);
		}
		tags.add(tag);
	}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","","","",Timing2.class,""});
			case 3: return new Snapshot();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Snapshot.class) {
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
