/*
 * Declares a message type with two int counters, hits_ and misses_, served through the numbered
 * operations of dynamicMethod. A parser is created on the first request and cached in PARSER. The
 * default instance is created at class load, seeds builders and parsers, and is registered with
 * AbstractMessage before DESCRIPTOR links it to Handshake.
 */
package unnamed;

public final class Counter2 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Counter2 DEFAULT_INSTANCE = new unnamed.Counter2();

	private int hits_;
	private int misses_;

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Counter2.class,
				unnamed.Counter2.DEFAULT_INSTANCE);
	}

	private Counter2() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		switch ((operation - 1)) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = { "", "", FieldInfo.MISSES };
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Counter2();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Counter2>(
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
							unnamed.Counter2.class) {
						// Reading PARSER again under the class lock stops two threads that both
						// saw null from each creating and storing a parser.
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
				null, 79284926,
				FieldKind.MESSAGE);
	}
}
