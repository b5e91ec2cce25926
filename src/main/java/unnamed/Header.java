/*
 * Holds a key string, a value string and a Range3 message, plus a stored init-state byte.
 * Envelope2 names this class in its schema info. Instances, builders and the parser are all
 * obtained through dispatch rather than public constructors.
 */
package unnamed;

public final class Header extends AbstractMessage implements MessageLiteOrBuilder {
	/**
	 * Starts at 2. The default case sets it to 1 for a non-null argument and 0 for null, and case
	 * 0 returns it as is.
	 */
	private byte memoizedIsInitialized = 2;
	private String key_ = "";
	private String value_ = "";
	private Range3 range_;

	private Header() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; others store the init state.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2: {
				Object[] objects = new Object[] {
					"",
					"",
					""
				};
				// Three strings are passed here, and no class entries, although range_ is a Range3
				// message.
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Header();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (Header.class) {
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
				this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	/**
	 * The private constructor leaves every field at its initializer: both strings empty, range_
	 * null and the init byte 2.
	 */
	public static final Header DEFAULT_INSTANCE = new Header();

	static {
		AbstractMessage.registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
	}
}
