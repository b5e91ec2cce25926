/*
 * Holds an int depth, an untyped payload object, a second depth field and a list. Its schema info
 * names Container2 and Node itself, so a Node can nest further Nodes. Link2 points back to Node,
 * closing a Container2 → Link2 → Node → Container2 cycle of types.
 */
package unnamed;

public final class Node extends AbstractMessage implements MessageLiteOrBuilder {
	public int depth;
	@SuppressWarnings("unused")
	private int bits;
	public Object payload;
	public int depth_ = 0;
	public ProtoList links_ = ProtoLists.EMPTY_LIST;

	private Node() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				// Returns the constant 1; this class keeps no init-state byte.
				return (byte) 1;
			case 2: {
				// Node.class appears in its own schema array, so the layout described here is
				// recursive.
				Object[] objects = new Object[] {
					"",
					"",
					"",
					Container2.class,
					"",
					Node.class
				};
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Node();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (Node.class) {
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
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	/**
	 * Both this instance and registration depend on Container2 and Link2 only through the schema
	 * array, which is built lazily in case 2.
	 */
	public static final Node DEFAULT_INSTANCE = new Node();

	static {
		AbstractMessage.registerDefaultInstance(Node.class, DEFAULT_INSTANCE);
	}
}
