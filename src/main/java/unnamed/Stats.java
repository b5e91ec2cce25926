/*
 * Holds counters and limits as longs, eight booleans, two ints, two strings and a set of tags.
 * Envelope2 and RequestInfo each keep a Stats as a field. Its init state is the constant 1, so
 * dispatch stores nothing per instance.
 */
package unnamed;

public final class Stats extends AbstractMessage implements MessageLiteOrBuilder {
	private long count_;
	private long startTime_;
	private boolean flagA_;
	private boolean flagB_;
	private boolean flagC_;
	private boolean flagD_;
	private long total_;
	/**
	 * Unlike the list fields in the other classes, this one starts from ProtoSets.EMPTY_SET rather
	 * than a ProtoList.
	 */
	private ProtoSet tags_ = ProtoSets.EMPTY_SET;
	private String kind_ = "";
	private int level_;
	private long minValue_;
	private long maxValue_;
	private boolean flagE_;
	private int rank_;
	private boolean flagF_;
	private boolean flagG_;
	private boolean flagH_;
	private String unit_ = "";

	private Stats() {
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
	@Override
	protected final Object dispatch(int method, Object argument) {
		switch (method - 1) {
			case 0:
				// Returns 1 on every call, since there is no init byte to read.
				return (byte) 1;
			case 2: {
				// Eighteen string entries and no class objects; none of the fields holds a nested
				// message.
				Object[] objects = new Object[] {
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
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
				return new Stats();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				FlagSet parser = PARSER;
				if (parser == null) {
					// The lock is taken only on the path where the first read of PARSER finds
					// null.
					synchronized (Stats.class) {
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
				// Code 2 and codes above 7 end here and change nothing.
				return null;
		}
	}

	private static volatile FlagSet PARSER;
	public static final Stats DEFAULT_INSTANCE = new Stats();

	static {
		AbstractMessage.registerDefaultInstance(Stats.class, DEFAULT_INSTANCE);
	}
}
