/*
 * Pipeline configuration message whose public fields PipelineWrapper reads directly. Its flags and
 * payload choose the bridge, bit 128 of mode is tested when the frame counter is built, and the
 * result of j() goes to initialize. Unlike most sibling types, its dispatch keeps a memoized byte
 * instead of a constant answer.
 */
package unnamed;

public final class PipelineConfigProto extends fkb implements fll {
	public int bitField0;
	public static final PipelineConfigProto DEFAULT_INSTANCE = new PipelineConfigProto();
	public int sampleRate;
	public ProfileMessage roiConfig;
	public Object payload;
	public EntryWrapper cameraParams;
	public int mode;
	public RecognizerConfig sensorConfig;
	public boolean debug;
	public StatusInfo calibration;
	private byte memoizedInit;
	public int flags;
    private static volatile FlagSet PARSER;

	@Override
	protected final Object a(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) this.memoizedInit;
			case 1:
			default:
				// This branch is shared with default, so any request number outside 1 to 7, not
				// just 2, also overwrites the memoized byte. A null arg stores 0 and any other arg
				// stores 1.
				this.memoizedInit = arg == null ? (byte) 0 : (byte) 1;
				return null;
			case 2:
				Object[] objects = new Object[] {"", "", "", "", "", "", "", "", ""};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new PipelineConfigProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (PipelineConfigProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
		}
	}

	static {
        I(PipelineConfigProto.class, DEFAULT_INSTANCE);
	}

	private PipelineConfigProto() {
		// Until case 1 runs, case 0 reports 2. For example, a(1, null) returns 2 on a new
		// instance, then 0 after a(2, null).
		this.memoizedInit = 2;
	}
}
