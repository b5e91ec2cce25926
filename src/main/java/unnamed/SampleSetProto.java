/*
 * Message type holding a duration, a count and a list of samples, dispatched through the shared
 * numbered a method. Unlike EntryListProto, its array for H holds no class object.
 */
package unnamed;

public final class SampleSetProto extends fkb implements fll {
	public static final SampleSetProto DEFAULT_INSTANCE = new SampleSetProto();
	private long durationMicros;
	private ProtoList samples;
	private int count;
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
				Object[] objects = new Object[]{"", "", ""};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new SampleSetProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (SampleSetProto.class) {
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
        I(SampleSetProto.class, DEFAULT_INSTANCE);
	}

	{
		// Every instance starts with the shared EmptyList.EMPTY_LIST, so samples is non-null
		// before any data is set.
		this.samples = EmptyList.EMPTY_LIST;
	}

	private SampleSetProto() {
	}
}
