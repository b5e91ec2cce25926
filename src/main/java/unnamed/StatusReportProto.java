/*
 * Message type with a message string, a success flag and an int code, using the shared numbered
 * dispatch with a constant byte 1 for case 0.
 */
package unnamed;

public final class StatusReportProto extends fkb implements fll {
	public static final StatusReportProto DEFAULT_INSTANCE = new StatusReportProto();
	/**
	 * Field initializers also run for DEFAULT_INSTANCE, so even the default has a non-null
	 * message.
	 */
	private String message = "";
	private boolean success;
	private int code;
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
				// A new instance on each call, whereas case 5 returns the one shared
				// DEFAULT_INSTANCE.
				return new StatusReportProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (StatusReportProto.class) {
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
        I(StatusReportProto.class, DEFAULT_INSTANCE);
	}

	private StatusReportProto() {
	}
}
