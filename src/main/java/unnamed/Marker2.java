/*
 * Carries no fields of its own beyond the init-state byte. It extends ExtendableMessage, so any
 * data it holds comes from extensions. Item uses it as the type of its detail field.
 */
package unnamed;

public final class Marker2 extends ExtendableMessage implements MessageLiteOrBuilder {
	@SuppressWarnings("unused")
	private byte memoizedIsInitialized = 2;

	private Marker2() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; others store the init state.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				// Passes null instead of an object array, since the class declares no fields to
				// describe.
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", null);
			case 3:
				return new Marker2();
			case 4:
				// Builders are ExtensionBuilder instances, matching the ExtendableMessage
				// superclass.
				return new ExtensionBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (Marker2.class) {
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
				// The stored byte is the only state that the default case changes.
				this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	public static final Marker2 DEFAULT_INSTANCE = new Marker2();

	static {
		AbstractMessage.registerDefaultInstance(Marker2.class, DEFAULT_INSTANCE);
	}
}
