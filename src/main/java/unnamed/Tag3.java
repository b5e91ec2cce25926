/*
 * Declares a message type with an int weight_ and two String fields, key_ and value_, reached
 * through dynamicMethod; Link3 holds one in its tag_ field. Only the default instance is
 * registered, and no DESCRIPTOR is built.
 */
package unnamed;

public final class Tag3 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Tag3 DEFAULT_INSTANCE = new unnamed.Tag3();

	private int weight_;
	private String key_ = "";
	private String value_ = "";

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Tag3.class,
				unnamed.Tag3.DEFAULT_INSTANCE);
	}

	private Tag3() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", "" };
				// Each call builds a new message info from DEFAULT_INSTANCE; unlike the parser, it
				// is not cached.
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Tag3();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Tag3>(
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
							unnamed.Tag3.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultParser(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				// Every later call skips the lock and returns this same cached parser.
				return parser;
			}
		}
		return null;
	}

	private static volatile FlagSet PARSER;
}
