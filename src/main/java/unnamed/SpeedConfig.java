/*
 * Protobuf-lite message with a float speed, an int mode and an int named bits. The dispatcher a
 * answers requests for schema info, new instances, builders, the default instance and a parser
 * built once and shared. It also keeps an initialization flag: the default branch writes it and
 * case 0 returns it.
 */
package unnamed;

public final class SpeedConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final SpeedConfig defaultInstance = new SpeedConfig();

	private int bits;

	private float speed;

	private int mode;

	private SpeedConfig()
	{
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0)
	{
		switch (methodToInvoke - 1)
		{
			case 0: // memoized initialization state
				return memoizedIsInitialized;
			case 2: // message info

				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", "",
				});

			case 3: // new mutable instance
				return new SpeedConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// The first thread to find no parser creates it inside the lock. Later threads see
				// the published value through the volatile field without locking.
				Parser parser = SpeedConfig.parser;
				if (parser == null)
				{
					synchronized (SpeedConfig.class)
					{
						parser = SpeedConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							SpeedConfig.parser = parser;
						}
					}
				}
				return parser;
			default: // stores the memoized initialization state
				// The value written here replaces the starting 2 and is what case 0 returns from
				// then on.
				memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
				return null;
		}
	}

	static
	{
		// defaultInstance is assigned before this block runs, so the registration always receives
		// a constructed instance.
		registerDefaultInstance(SpeedConfig.class, defaultInstance);
	}

	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
