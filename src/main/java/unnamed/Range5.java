/*
 * Declares a message type with two int fields, minimum_ and maximum_, whose behaviour comes from
 * the numbered operations of dynamicMethod. Class loading creates the shared DEFAULT_INSTANCE and
 * registers it with AbstractMessage. It then builds DESCRIPTOR against Handshake's default
 * instance.
 */
package unnamed;

public final class Range5 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Range5 DEFAULT_INSTANCE = new unnamed.Range5();

	private int minimum_;
	private int maximum_;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Range5.class,
				unnamed.Range5.DEFAULT_INSTANCE);
	}

	private Range5() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		// For example, operation 6 becomes case 5 and returns the shared DEFAULT_INSTANCE object
		// itself, while operation 5 becomes case 4 and returns a ProtoBuilder seeded with it.
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", FieldInfo.MAXIMUM };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Range5();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Range5>(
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
							unnamed.Range5.class) {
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
				null, 91835270,
				FieldKind.MESSAGE);
	}
}
