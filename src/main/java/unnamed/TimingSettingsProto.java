/*
 * Timing settings message with a budget, a timing config, a label, a frame limit and an enabled
 * flag. Like PipelineConfigProto, its dispatch memoizes a byte instead of answering a constant.
 */
package unnamed;

public final class TimingSettingsProto extends fkb implements fll {
    public static final TimingSettingsProto DEFAULT_INSTANCE = new TimingSettingsProto();
    /**
     * Starts at 2 for every instance, and case 0 reports it. Case 1, or any unknown request
     * number, sets it to 0 for a null arg and to 1 otherwise, so a(9, x) with a non-null x stores
     * 1.
     */
    private byte initState = 2;
	private SensorReading budget;
	private TimingConfig timing;
	private String label = "";
	private int maxFrames;
	private boolean enabled;
    private static volatile FlagSet PARSER;

	@Override
	protected final Object a(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) this.initState;
			case 1:
			default:
				this.initState = arg == null ? (byte) 0 : (byte) 1;
				return null;
			case 2:
				Object[] objects = new Object[]{"", "", "", "", ""};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new TimingSettingsProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;	
				if (parser == null) {
					synchronized (TimingSettingsProto.class) {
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
        I(TimingSettingsProto.class, DEFAULT_INSTANCE);
	}

	private TimingSettingsProto() {
	}
}
