/*
 * Protobuf-lite message with an int color, a float blur, an int list offsets and an int named
 * bits. Its dispatcher a supplies schema info, new instances, builders, the default instance and a
 * lazily created parser. It also stores an initialization flag, which case 0 reports back.
 */
package unnamed;

public final class ShadowConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ShadowConfig defaultInstance = new ShadowConfig();

	private int color;

	private int bits;

	private float blur;

	private IntList offsets = IntArrayList.EMPTY_LIST;

	private ShadowConfig()
	{
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0)
	{
		// With the minus-one shift, code 2 has no case and joins the default branch. That makes
		// code 2 the request that records the flag.
		switch (methodToInvoke - 1)
		{
			case 0: // memoized initialization state
				return memoizedIsInitialized;
			case 2: // message info

				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", "", "",
				});

			case 3: // new mutable instance
				return new ShadowConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				Parser parser = ShadowConfig.parser;
				if (parser == null)
				{
					synchronized (ShadowConfig.class)
					{
						parser = ShadowConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							ShadowConfig.parser = parser;
						}
					}
				}
				return parser;
			default: // stores the memoized initialization state
				// Whatever non-null object is passed counts as 1. Only a null argument stores 0.
				memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
				return null;
		}
	}

	static
	{
		registerDefaultInstance(ShadowConfig.class, defaultInstance);
	}

	/**
	 * Instance initializers run before the constructor body no matter where they are declared, so
	 * every instance starts with 2.
	 */
	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
