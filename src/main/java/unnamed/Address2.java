/*
 * Declares a message type with two int and two String fields, whose behaviour AbstractMessage
 * reaches by calling dynamicMethod with an operation number. Class loading creates
 * DEFAULT_INSTANCE, registers it, then builds DESCRIPTOR against Handshake's default instance.
 */
package unnamed;

public final class Address2 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Address2 DEFAULT_INSTANCE = new unnamed.Address2();

	private int number_;
	private int kind_;
	/**
	 * Both strings start as empty rather than null.
	 */
	private String line_ = "";
	private String note_ = "";

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Address2.class,
				unnamed.Address2.DEFAULT_INSTANCE);
	}

	private Address2() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		// Operation 1 maps to case 0 and operation 7 maps to case 6; operation 2, or any value
		// outside 1 to 7, matches no case and returns null.
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", FieldInfo.KIND, "", "" };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Address2();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Address2>(
						DEFAULT_INSTANCE);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				FlagSet parser =
						PARSER;
				if (parser == null) {
					synchronized (
							unnamed.Address2.class) {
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
				null, 90181805,
				FieldKind.MESSAGE);
	}
}
