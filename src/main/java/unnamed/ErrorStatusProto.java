/*
 * Message type with a label, an int code and an active flag, using the shared numbered dispatch.
 * Because the request number is shifted down by one, a(1, ...) hits case 0 and returns byte 1,
 * while 2 and any number outside 1 to 7 return null.
 */
package unnamed;

public final class ErrorStatusProto extends fkb implements fll {
	public static final ErrorStatusProto DEFAULT_INSTANCE = new ErrorStatusProto();
	private String label = "";
	private int code;
	private boolean active;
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
				return new ErrorStatusProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (ErrorStatusProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(DEFAULT_INSTANCE);
							// PARSER is written only after the parser is fully constructed, and
							// because the field is volatile, a thread that reads it as non-null
							// sees the complete object.
							PARSER = parser;
						}
					}
				}

				return parser;
		}
	}

	static {
        I(ErrorStatusProto.class, DEFAULT_INSTANCE);
	}

	private ErrorStatusProto() {
	}
}
