/*
 * Declares a message type with one list field, items_. In dynamicMethod it answers
 * AbstractMessage's numbered requests with a flag byte, message info, a new instance, a builder,
 * the default instance or a parser. The static blocks run in source order, so DEFAULT_INSTANCE
 * exists before it is registered and before DESCRIPTOR is built against Handshake.
 */
package unnamed;

public final class Batch2 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Batch2 DEFAULT_INSTANCE = new unnamed.Batch2();

	/**
	 * Starts as the shared ItemLists.EMPTY value, so a fresh instance never holds a null list.
	 */
	private ItemList items_ = ItemLists.EMPTY;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Batch2.class,
				unnamed.Batch2.DEFAULT_INSTANCE);
	}

	private Batch2() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", FieldInfo.ITEMS };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Batch2();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Batch2>(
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
							unnamed.Batch2.class) {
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
				null, 121436786,
				FieldKind.MESSAGE);
	}
}
