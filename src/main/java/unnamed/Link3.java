/*
 * Declares a message type with three int fields and a nested Tag3, served through the numbered
 * operations of dynamicMethod. Builders and parsers are both seeded from DEFAULT_INSTANCE, which
 * class loading creates and registers before DESCRIPTOR ties it to Handshake's default instance.
 */
package unnamed;

public final class Link3 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Link3 DEFAULT_INSTANCE = new unnamed.Link3();

	private int sourceId_;
	private int targetId_;
	private int distance_;
	/**
	 * The int fields default to zero, but this reference has no initializer and starts null.
	 */
	private unnamed.Tag3 tag_;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Link3.class,
				unnamed.Link3.DEFAULT_INSTANCE);
	}

	private Link3() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			// Case 0 is reached by operation 1 and returns the byte 1 without looking at args_.
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", FieldInfo.TARGET_ID, "", FieldInfo.DISTANCE, "" };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Link3();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Link3>(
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
							unnamed.Link3.class) {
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
				null, 95555291,
				FieldKind.MESSAGE);
	}
}
