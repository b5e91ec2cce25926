/*
 * Message type with a tag, an int kind, a bitmask and an Object value. Its method a shifts the
 * request number down by one and switches on the result. The cases return a constant byte, null,
 * the result of H over the default instance, a new instance, a builder, the shared default or a
 * lazily built parser.
 */
package unnamed;

public final class EntryContainerProto extends fkb implements fll {
	public static final EntryContainerProto DEFAULT_INSTANCE = new EntryContainerProto();
	private int bitmask;
	private String tag;
	private int kind;
	private Object value;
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
				Object[] objects = new Object[]{"", "", "", "", TimingListProto.class};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new EntryContainerProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (EntryContainerProto.class) {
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
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already constructed
        // when it is handed to I.
        I(EntryContainerProto.class, DEFAULT_INSTANCE);
	}

	{
		// Runs for every instance, the default included, before the empty constructor body.
		this.kind = 0;
		this.tag = "";
	}

	private EntryContainerProto() {
	}
}
