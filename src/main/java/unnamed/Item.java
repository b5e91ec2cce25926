/*
 * Holds name, description and category strings and a Marker2 detail message, plus an int bit field
 * and an init-state byte. Envelope2 lists Item as a nested type. The default instance is built and
 * registered during class initialization.
 */
package unnamed;

public final class Item extends AbstractMessage implements MessageLiteOrBuilder {
	@SuppressWarnings("unused")
	private byte memoizedIsInitialized = 2;
	@SuppressWarnings("unused")
	private int bits;
	private String name_ = "";
	/**
	 * Marker2 is an ExtendableMessage, so the detail value can carry extensions that this class
	 * does not declare.
	 */
	private Marker2 detail_;
	private String description_ = "";
	private String category_ = "";

	private Item() {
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
					"",
					"",
					""
				};
				// The five-entry string array is passed as is; it includes no class object, even
				// though detail_ is a Marker2.
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Item();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					// The second read of PARSER inside the lock keeps a thread that waited on the
					// lock from replacing a parser another thread just stored.
					synchronized (Item.class) {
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
				// Example: dispatch(2, null) stores 0 and returns null; a following dispatch(1,
				// null) then returns 0.
				this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	public static final Item DEFAULT_INSTANCE = new Item();

	static {
		AbstractMessage.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
	}
}
