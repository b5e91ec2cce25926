/*
 * Holds a list of entries and answers a set of operation codes through one dispatch method: the
 * init state, schema info, new instances, builders, the default instance and a lazily made parser.
 * The schema info names Link2 as its nested type. az appends the result of builder.n() to the
 * list, so callers grow the list one builder at a time.
 */
package unnamed;

public final class Container2 extends AbstractMessage implements MessageLiteOrBuilder {
	public ProtoList links_ = ProtoLists.EMPTY_LIST;

	private Container2() {
	}

	/** Adds the option that the builder builds. */
	public final void az(fjw builder) {
		// The isModifiable check runs before every append, so add is only called on a list that
		// reports itself modifiable; the first call on the starting list swaps it for the result
		// of mutableCopyOf.
		if (!links_.isModifiable()) {
			links_ = AbstractMessage.mutableCopyOf(links_);
		}
		links_.add(builder.n());
	}

	// Operation codes: 1 init state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
	@Override
	protected final Object dispatch(int method, Object argument) {
		// Codes are shifted down by one, so code 1 lands on case 0 and code 7 on case 6; code 2
		// and any code above 7 reach default and get null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2: {
				Object[] objects = new Object[] {
					"",
					Link2.class
				};
				return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Container2();
			case 4:
				return new MessageBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				// Reads the volatile field once, then rechecks it under the class lock, so racing
				// threads create at most one DefaultParser.
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (Container2.class) {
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
	public static final Container2 DEFAULT_INSTANCE = new Container2();

	static {
		AbstractMessage.registerDefaultInstance(Container2.class, DEFAULT_INSTANCE);
	}
}
