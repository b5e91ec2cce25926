/*
 * Holds one Container2 message, and its class initialization also creates a GeneratedExtension.
 * That extension ties Flags' default instance to this class's default instance. Reading extension
 * forces this class to initialize, which first registers the default instance and then builds the
 * extension.
 */
package unnamed;

public final class Registry3 extends AbstractMessage implements MessageLiteOrBuilder {
	@SuppressWarnings("unused")
	private int bits;
	private Container2 container_;

	private Registry3() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				// Fixed answer of 1; there is no stored init byte.
				return (byte) 1;
			case 2: {
				Object[] objects = new Object[] {
					"",
					""
				};
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Registry3();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (Registry3.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
			}
			default:
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	public static final Registry3 DEFAULT_INSTANCE = new Registry3();
	/**
	 * Final and set only in the static block below, after registration.
	 */
	public static final GeneratedExtension extension;

	static {
		AbstractMessage.registerDefaultInstance(Registry3.class, DEFAULT_INSTANCE);
		// Must run after registerDefaultInstance, since DEFAULT_INSTANCE is passed twice here
		// along with Flags.DEFAULT_INSTANCE, a null argument, a fixed number and the MESSAGE field
		// kind.
		extension = AbstractMessage.createExtension(Flags.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 172998261, FieldKind.MESSAGE);
	}
}
