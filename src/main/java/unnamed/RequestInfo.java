/*
 * Holds a large set of fields: three strings, eight repeated lists, three ints and nested Flags,
 * RequestHead, Payload and Stats messages. Envelope2 lists RequestInfo first among its nested
 * types. The schema info for this class names Payload3 and Tag2. Its init state lives in a
 * per-instance byte that starts at 2, is set to 0 or 1 by default-case calls and is read back by
 * case 0.
 */
package unnamed;

public final class RequestInfo extends AbstractMessage implements MessageLiteOrBuilder {
	@SuppressWarnings("unused")
	private byte memoizedIsInitialized = 2;
	private String name_ = "";
	private String tag_ = "";
	private ProtoList items_ = ProtoLists.EMPTY_LIST;
	private ProtoList entries_ = ProtoLists.EMPTY_LIST;
	private ProtoList values_ = ProtoLists.EMPTY_LIST;
	private ProtoList children_ = ProtoLists.EMPTY_LIST;
	/**
	 * A Flags value, which is an ExtendableMessage, so it can carry extensions such as the one
	 * Registry3 registers against Flags.
	 */
	private Flags options_;
	private ProtoList events_ = ProtoLists.EMPTY_LIST;
	private int sessionId_;
	private int count_;
	private RequestHead header_;
	private Payload body_;
	private ProtoList labels_ = ProtoLists.EMPTY_LIST;
	private String title_ = "";
	private Stats stats_;
	private int status_;
	private ProtoList tags_ = ProtoLists.EMPTY_LIST;
	private ProtoList extras_ = ProtoLists.EMPTY_LIST;

	private RequestInfo() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; others store the init state.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2: {
				// Twenty entries, with Payload3 and Tag2 as the only class objects. Keep their
				// positions unchanged when editing, since newMessageInfo receives the array in
				// this order.
				Object[] objects = new Object[] {
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					Payload3.class,
					"",
					"",
					"",
					"",
					"",
					Tag2.class,
					"",
					"",
					"",
					"",
					""
				};
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new RequestInfo();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					// Holds the RequestInfo.class lock only while the parser is first created;
					// later calls return the volatile value without locking.
					synchronized (RequestInfo.class) {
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
				// Example: dispatch(5, null) is case 4 and returns a builder. dispatch(9, "x")
				// reaches this branch, stores 1 and returns null.
				this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	public static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();

	static {
		AbstractMessage.registerDefaultInstance(RequestInfo.class, DEFAULT_INSTANCE);
	}
}
