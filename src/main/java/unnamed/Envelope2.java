/*
 * Carries nine repeated lists, two ints, a boolean, two strings and several nested message fields.
 * It answers the same operation codes as the other message classes through dispatch. Its schema
 * info names RequestInfo, Item, Group2, Extra2, Header and Payload3 as nested types. Unlike
 * Container2, it keeps a per-instance byte for the init state, which default-case calls overwrite
 * and case 0 reads back.
 */
package unnamed;

public final class Envelope2 extends AbstractMessage implements MessageLiteOrBuilder {
	@SuppressWarnings("unused")
	private byte memoizedIsInitialized = 2;
	private ProtoList names_ = ProtoLists.EMPTY_LIST;
	private ProtoList ids_ = ProtoLists.EMPTY_LIST;
	private ProtoList paths_ = ProtoLists.EMPTY_LIST;
	private int version_;
	private ProtoList hashes_ = ProtoLists.EMPTY_LIST;
	private ProtoList sizes_ = ProtoLists.EMPTY_LIST;
	private ProtoList bounds_ = ProtoLists.EMPTY_LIST;
	private ProtoList weights_ = ProtoLists.EMPTY_LIST;
	private ProtoList scores_ = ProtoLists.EMPTY_LIST;
	private int status_;
	private boolean active_;
	private RequestHead header_;
	private Payload body_;
	private ProtoList items_ = ProtoLists.EMPTY_LIST;
	private Stats stats_;
	private String source_ = "";
	private String target_ = "";
	private Range3 range_;
	private ProtoList groups_ = ProtoLists.EMPTY_LIST;

	private Envelope2() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; others store the init state.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				// Returns the stored byte unchanged, so a fresh instance reports 2 until a
				// default-case call stores a value.
				return this.memoizedIsInitialized;
			case 2: {
				// The order of the strings and classes in this array is what newMessageInfo
				// receives. Reordering entries changes which nested class sits at which position.
				Object[] objects = new Object[] {
					"",
					RequestInfo.class,
					"",
					Item.class,
					"",
					Group2.class,
					"",
					"",
					Extra2.class,
					"",
					"",
					"",
					"",
					"",
					Header.class,
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					Payload3.class
				};
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Envelope2();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (Envelope2.class) {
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
				// Example: dispatch(2, someObject) stores 1 and returns null. dispatch(2, null)
				// stores 0. A later dispatch(1, x) then returns that byte.
				this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
				return null;
		}
	}

	/**
	 * Stays null until the first code-7 call builds the parser. Being volatile lets other threads
	 * see that parser without taking the lock.
	 */
	private static volatile FlagSet PARSER;
	public static final Envelope2 DEFAULT_INSTANCE = new Envelope2();

	static {
		AbstractMessage.registerDefaultInstance(Envelope2.class, DEFAULT_INSTANCE);
	}
}
