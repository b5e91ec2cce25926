/*
 * Declares a message type with three int fields and a String label_, served through dynamicMethod;
 * Profile3 holds one in its settings_ field. It registers DEFAULT_INSTANCE but builds no
 * DESCRIPTOR.
 */
package unnamed;

public final class Settings5 extends
		AbstractMessage implements
		MessageLiteOrBuilder {
	public static final unnamed.Settings5 DEFAULT_INSTANCE = new unnamed.Settings5();

	private int width_;
	private int height_;
	private int depth_;
	/**
	 * Starts empty rather than null.
	 */
	private String label_ = "";

	static {
		AbstractMessage.registerDefaultInstance(unnamed.Settings5.class,
				unnamed.Settings5.DEFAULT_INSTANCE);
	}

	private Settings5() {
	}

	@Override
	protected final Object dynamicMethod(
			final int operation, final Object args_) {
		// Operations 1 and 3 to 7 each get a result; operation 2 and any other value fall out of
		// the switch and return null.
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
				return new unnamed.Settings5();
			}
			case 4: {
				return new ProtoBuilder<
						unnamed.Settings5>(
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
							unnamed.Settings5.class) {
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
