/*
 * Holds view settings such as anchor, frame, width, transparency, scale, rotation, flips,
 * visibility, priority and image scale as a message type with a cached initialisation byte. Its
 * hook method returns that byte for method 1 and stores 0 or 1 for numbers it does not match.
 */
package unnamed;

public final class ViewOptions extends fkb implements fll {
	public Anchor anchor;
	public Settings3 frame;
	public int width;
	private static volatile flq PARSER;
	public static final ViewOptions DEFAULT_INSTANCE=new ViewOptions();
	public int mode=0;
	private byte memoizedIsInitialized=2;
	public Object tag;
	private float transparency;
	private float scale;
	private int rotation;
	private boolean flipX;
	private boolean flipY;
	private boolean gravity;
	private boolean collision;
	public boolean visible;
	private ThresholdOptions borderColorOverride;
	/**
	 * New instances start with anchorMode -1 rather than 0.
	 */
	private int anchorMode=-1;
	public int priority;
	public SampleList relativeTo;
	public Settings3 imageScale;

	static {
		fkb.I(ViewOptions.class,DEFAULT_INSTANCE);
	}

	private ViewOptions(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf(memoizedIsInitialized);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","","",Widget.class,"","","","","","","","","","","","",ImageRequest.class});
			case 3: return new ViewOptions();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (ViewOptions.class) {
						parser=PARSER;
						if (parser==null) {
							parser=new fjx(DEFAULT_INSTANCE);
							PARSER=parser;
						}
					}
				}
				return parser;
		}
		// A non-null arg stores 1, so a later method-1 call returns 1 instead of the initial 2.
		memoizedIsInitialized=((byte) (arg==null ? 0 : 1));
		return null;
	}
}
