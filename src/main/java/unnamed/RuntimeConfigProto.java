/*
 * Message type with public settings, bitField0 and revision fields, plus private options and
 * details, and it implements ProfileRules. Its numbered dispatch is the shared one: byte 1 for
 * case 0, null for case 1 and no memoized state.
 */
package unnamed;

public final class RuntimeConfigProto extends fkb implements fll, ProfileRules {
	public int bitField0;
	public static final RuntimeConfigProto DEFAULT_INSTANCE = new RuntimeConfigProto();
	public ScaleConfig settings;
	public int revision;
	private RuntimeOptions options;
	private RuntimeDetails details;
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
				Object[] objects = new Object[]{"", "", "", ""};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new RuntimeConfigProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (RuntimeConfigProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				// Once built, the same DefaultParser is returned for the life of the class, since
				// PARSER is written nowhere else.
				return parser;
		}
	}

	static {
        I(RuntimeConfigProto.class, DEFAULT_INSTANCE);
	}

	private RuntimeConfigProto() {
	}
}
