/*
 * Declares a message type with three int fields, x_, y_ and z_, handled through the numbered
 * operations of dynamicMethod. It builds no DESCRIPTOR and only registers its default instance,
 * which Collection2 names by class in its own message info.
 */
package unnamed;

public final class Dimensions4 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Dimensions4 DEFAULT_INSTANCE = new unnamed.Dimensions4();

	private int x_;
	private int y_;
	private int z_;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Dimensions4.class,
				unnamed.Dimensions4.DEFAULT_INSTANCE);
	}

	/**
	 * The private constructor limits creation to DEFAULT_INSTANCE and the fresh instances returned
	 * for operation 4.
	 */
	private Dimensions4() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", FieldInfo.Y, "" };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Dimensions4();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Dimensions4>(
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
							unnamed.Dimensions4.class) {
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
}
