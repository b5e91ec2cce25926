/*
 * Declares a message type with two int fields and a double ratio_, reached through the numbered
 * operations of dynamicMethod. Class loading creates DEFAULT_INSTANCE and registers it. It then
 * builds DESCRIPTOR from Handshake's default instance, this default instance twice, null, a fixed
 * integer and FieldKind.MESSAGE.
 */
package unnamed;

public final class Measure extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Measure DEFAULT_INSTANCE = new unnamed.Measure();

	private int count_;
	private int unit_;
	private double ratio_;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Measure.class,
				unnamed.Measure.DEFAULT_INSTANCE);
	}

	private Measure() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", FieldInfo.UNIT, "" };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Measure();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Measure>(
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
							unnamed.Measure.class) {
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
		// This block must stay below the DEFAULT_INSTANCE declaration. Static initializers run top
		// to bottom, so moving it up would pass null for both default-instance arguments.
		DESCRIPTOR = AbstractMessage.newSingularGeneratedExtension(
				unnamed.Handshake.DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				null, 87654321,
				FieldKind.MESSAGE);
	}
}
