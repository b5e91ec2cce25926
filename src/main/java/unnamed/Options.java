/*
 * Holds a mode, option lists, a flag, an image mode, a model and configs as a message type with a
 * cached initialisation byte. The hook returns that byte for method 1 and records 0 or 1 from the
 * arg for unmatched numbers.
 */
package unnamed;

public final class Options extends fkb implements fll {
	public int mode;
	public ProtoList options = flt.b;
	public boolean value;
	private static volatile flq PARSER;
	public static final Options DEFAULT_INSTANCE=new Options();
	public int imageMode=0;
	private byte memoizedIsInitialized=2;
	public Object model;
	private int size_;
	public fkm configs=flt.b;

	static {
		fkb.I(Options.class,DEFAULT_INSTANCE);
	}

	private Options(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf(memoizedIsInitialized);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","","","",FaceAttributesEmbedderOptions.class});
			case 3: return new Options();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Options.class) {
						parser=PARSER;
						if (parser==null) {
							parser=new fjx(DEFAULT_INSTANCE);
							PARSER=parser;
						}
					}
				}
				return parser;
		}
		// Example: method 2 with a null arg stores 0, so the next method-1 call returns 0 instead
		// of the initial 2.
		memoizedIsInitialized=((byte) (arg==null ? 0 : 1));
		return null;
	}
}
