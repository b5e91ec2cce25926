/*
 * Holds a label string, an int weight and a Node reference, plus a second label and weight pair
 * whose names end in an underscore. Container2 lists Link2 as its nested type, and Node names
 * Container2 in turn. Its init state is fixed rather than stored.
 */
package unnamed;

public final class Link2 extends AbstractMessage implements MessageLiteOrBuilder {
	public String label = "";
	public int weight;
	public Node node;
	public String label_ = "";
	public int weight_;

	private Link2() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				// Always returns 1 and keeps no per-instance byte, so the default case has nothing
				// to record.
				return (byte) 1;
			case 2: {
				Object[] objects = new Object[] {
					"",
					"",
					""
				};
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Link2();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (Link2.class) {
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
				// Code 2 and any code above 7 return null without touching any field.
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	public static final Link2 DEFAULT_INSTANCE = new Link2();

	static {
		AbstractMessage.registerDefaultInstance(Link2.class, DEFAULT_INSTANCE);
	}
}
