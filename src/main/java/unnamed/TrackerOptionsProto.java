/*
 * Tracker options message whose fields have non-zero defaults, set by initializers that run for
 * DEFAULT_INSTANCE and every new instance. Its dispatch is the shared constant scheme, with
 * EnumVerifiers.TRACKER_OPTIONS in the objects array for H.
 */
package unnamed;

public final class TrackerOptionsProto extends fkb implements fll {
	public static final TrackerOptionsProto DEFAULT_INSTANCE = new TrackerOptionsProto();
	private boolean useSmoothing = true;
	private boolean enableFiltering = true;
	/**
	 * In field order the defaults are true, true, -1, 0.3, 0, 5, 1, 0.85, 0.5 and 0, so a new
	 * instance is not all zeros.
	 */
	private int maxTracks = -1;
	private float matchThreshold = 0.3F;
	private int stride;
	private int windowSize = 5;
	private int levelCount = 1;
	private float decayRate = 0.85F;
	private float minConfidence = 0.5F;
	private float scaleFactor;
    private static volatile FlagSet PARSER;

	@Override
	protected final Object a(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				return null;
			case 2:
				Object[] objects = new Object[] {"", "", "", "", "", "", EnumVerifiers.TRACKER_OPTIONS, "", "", "", ""};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new TrackerOptionsProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (TrackerOptionsProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				// Once any thread has built the parser, later calls return it from the first
				// volatile read without taking the lock.
				return parser;
		}
	}

	static {
        I(TrackerOptionsProto.class, DEFAULT_INSTANCE);
	}

	private TrackerOptionsProto() {
	}
}
