/*
 * Declares a message type with an int revision, a long timestamp, a Blob payload and a nested
 * Label4, reached through the numbered operations of dynamicMethod. DEFAULT_INSTANCE is created
 * and registered during class loading, and then DESCRIPTOR is built against Handshake's default
 * instance.
 */
package unnamed;

public final class Record2 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Record2 DEFAULT_INSTANCE = new unnamed.Record2();

	private int revision_;
	private long timestamp_;
	/**
	 * Starts as the shared Blob.EMPTY, so payload_ is non-null from construction, whereas label_
	 * starts null.
	 */
	private Blob payload_ = Blob.EMPTY;
	private unnamed.Label4 label_;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Record2.class,
				unnamed.Record2.DEFAULT_INSTANCE);
	}

	private Record2() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", "", "" };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Record2();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Record2>(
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
							unnamed.Record2.class) {
						parser = PARSER;
						// This second null check runs under the lock, so a thread that waited
						// there finds the parser stored by the first thread and returns it.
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
				null, 92880878,
				FieldKind.MESSAGE);
	}
}
