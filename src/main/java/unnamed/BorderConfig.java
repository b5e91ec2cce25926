/*
 * Protobuf-lite message holding a TextStyle line, a float weight, a float gap list and an int
 * named bits. The single method a returns schema info, a fresh instance, a builder, the registered
 * default instance or the shared parser, depending on the request code.
 */
package unnamed;

public final class BorderConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final BorderConfig defaultInstance = new BorderConfig();

	private int bits;

	private TextStyle line;

	private float weight;

	private FloatList gap = FloatArrayList.EMPTY_LIST;

	private BorderConfig()
	{
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0)
	{
		// After the shift, request code 2 becomes case 1. That case has no branch of its own, so
		// it reaches default and records the initialization flag.
		switch (methodToInvoke - 1)
		{
			case 0: // memoized initialization state
				return memoizedIsInitialized;
			case 2: // message info

				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", "", "",
				});

			case 3: // new mutable instance
				return new BorderConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				Parser parser = BorderConfig.parser;
				if (parser == null)
				{
					synchronized (BorderConfig.class)
					{
						parser = BorderConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							BorderConfig.parser = parser;
						}
					}
				}
				return parser;
			default: // stores the memoized initialization state
				// A null argument records 0 and any non-null argument records 1. Case 0 later
				// returns whichever byte was stored here.
				memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
				return null;
		}
	}

	static
	{
		registerDefaultInstance(BorderConfig.class, defaultInstance);
	}

	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
