/*
 * Message type holding a list of entries. Its array for H names TimingRangeProto.class, and
 * EntryContainerProto names this class in its own array.
 */
package unnamed;

public final class TimingListProto extends fkb implements fll {
	public static final TimingListProto DEFAULT_INSTANCE = new TimingListProto();
	private ProtoList entries;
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
				Object[] objects = new Object[]{"", TimingRangeProto.class};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new TimingListProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;	
				if (parser == null) {
					synchronized (TimingListProto.class) {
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
        I(TimingListProto.class, DEFAULT_INSTANCE);
	}

	{
		// Each new instance gets the shared empty list, so entries is non-null right after
		// construction.
		this.entries = EmptyList.EMPTY_LIST;
	}

	private TimingListProto() {
	}
}
