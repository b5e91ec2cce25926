/*
 * Declares a message type with two int fields, eight String fields and a nested Settings5, handled
 * through dynamicMethod. Each operation code returns one result: a flag byte, message info built
 * from twelve objects, a new instance, a builder, the default instance, or a parser created on
 * first use. DESCRIPTOR is built after DEFAULT_INSTANCE is registered.
 */
package unnamed;

public final class Profile3 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Profile3 DEFAULT_INSTANCE = new unnamed.Profile3();

	private int version_;
	private int status_;
	/**
	 * All eight strings start as empty rather than null, while settings_ starts null.
	 */
	private String name_ = "";
	private String email_ = "";
	private String phone_ = "";
	private String street_ = "";
	private String city_ = "";
	private String region_ = "";
	private String postalCode_ = "";
	private String country_ = "";
	private unnamed.Settings5 settings_;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Profile3.class,
				unnamed.Profile3.DEFAULT_INSTANCE);
	}

	private Profile3() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", "", "", "", "", "", "", "", "", FieldInfo.STATUS, "" };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Profile3();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Profile3>(
						DEFAULT_INSTANCE);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				FlagSet parser =
						PARSER;
				// With no parser yet, the thread locks on the class and checks again, so only one
				// DefaultParser is ever stored in PARSER.
				if (parser == null) {
					synchronized (
							unnamed.Profile3.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultParser(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}

	private static volatile FlagSet PARSER;

	public static final GeneratedExtension DESCRIPTOR;

	static {
		DESCRIPTOR = AbstractMessage.newSingularGeneratedExtension(
				unnamed.Handshake.DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				null, 85733120,
				FieldKind.MESSAGE);
	}
}
