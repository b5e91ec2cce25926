/*
 * Holds a title string, four repeated lists and a Leader2 message, plus an int bit field and a
 * stored init-state byte. Envelope2 lists this class among its nested types. All behaviour goes
 * through dispatch. The static block registers the default instance as soon as the class
 * initializes, before any dispatch call can ask for it.
 */
package unnamed;

public final class Group2 extends AbstractMessage implements MessageLiteOrBuilder {
	@SuppressWarnings("unused")
	private byte memoizedIsInitialized = 2;
	@SuppressWarnings("unused")
	private int bits;
	private String title_ = "";
	private ProtoList members_ = ProtoLists.EMPTY_LIST;
	private ProtoList roles_ = ProtoLists.EMPTY_LIST;
	private ProtoList tags_ = ProtoLists.EMPTY_LIST;
	private ProtoList notes_ = ProtoLists.EMPTY_LIST;
	private Leader2 leader_;

	private Group2() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; others store the init state.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2: {
				// Seven string entries and no class objects, so this schema info names no nested
				// message class.
				Object[] objects = new Object[] {
					"",
					"",
					"",
					"",
					"",
					"",
					""
				};
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Group2();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					// Locks on Group2.class, so parser creation here does not contend with the
					// other message classes' locks.
					synchronized (Group2.class) {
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
				this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	/**
	 * Created while the class initializes, before the static block below registers it, so
	 * registration always receives a built instance.
	 */
	public static final Group2 DEFAULT_INSTANCE = new Group2();

	static {
		AbstractMessage.registerDefaultInstance(Group2.class, DEFAULT_INSTANCE);
	}
}
