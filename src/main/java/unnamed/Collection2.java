/*
 * Declares a message type with one list field, records_, whose dynamicMethod passes
 * Dimensions4.class to newMessageInfo along with the default instance. Other requests return a
 * fresh instance, a builder seeded from DEFAULT_INSTANCE, the default instance itself, or a parser
 * created once. DESCRIPTOR is built last, against Handshake's default instance.
 */
package unnamed;

public final class Collection2 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Collection2 DEFAULT_INSTANCE = new unnamed.Collection2();

	/**
	 * Starts as EmptyList.EMPTY rather than null.
	 */
	private ProtoList records_ = EmptyList.EMPTY;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Collection2.class,
				unnamed.Collection2.DEFAULT_INSTANCE);
	}

	private Collection2() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", Dimensions4.class };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Collection2();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Collection2>(
						DEFAULT_INSTANCE);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				// PARSER is read into a local first, so once a parser exists each call does one
				// volatile read and takes no lock.
				FlagSet parser =
						PARSER;
				if (parser == null) {
					synchronized (
							unnamed.Collection2.class) {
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
				null, 77815057,
				FieldKind.MESSAGE);
	}
}
