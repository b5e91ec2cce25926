/*
 * Declares a message type with an int priority and two String fields, title_ and description_,
 * reached through dynamicMethod. Record2 holds one in its label_ field. No DESCRIPTOR is built, so
 * the static block only registers DEFAULT_INSTANCE.
 */
package unnamed;

public final class Label4 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Label4 DEFAULT_INSTANCE = new unnamed.Label4();

	private int priority_;
	private String title_ = "";
	private String description_ = "";

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Label4.class,
				unnamed.Label4.DEFAULT_INSTANCE);
	}

	private Label4() {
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
				return newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			}
			case 3: {
				return new unnamed.Label4();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Label4>(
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
							unnamed.Label4.class) {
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

	/**
	 * PARSER is volatile, so a parser stored by one thread is seen fully built by other threads
	 * that read it outside the lock.
	 */
	private static volatile FlagSet PARSER;
}
