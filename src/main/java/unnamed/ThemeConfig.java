/*
 * Protobuf-lite message whose only field is a repeated list, with ShadowConfig.class passed in its
 * message-info array next to the list's entry. The dispatcher a provides schema info, instances,
 * builders, the default instance and a shared parser. It keeps a memoized initialization flag,
 * written by the default branch and read by case 0.
 */
package unnamed;

public final class ThemeConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ThemeConfig defaultInstance = new ThemeConfig();

	/**
	 * Starts as the shared empty list constant, so a new instance reports zero shadows until a
	 * list is assigned.
	 */
	private ProtobufList shadows = ProtobufArrayList.EMPTY_LIST;

	private ThemeConfig()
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
					"", ShadowConfig.class,
				});

			case 3: // new mutable instance
				return new ThemeConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// The volatile read and the locked second check together ensure one parser
				// instance is created and published to all threads.
				Parser parser = ThemeConfig.parser;
				if (parser == null)
				{
					synchronized (ThemeConfig.class)
					{
						parser = ThemeConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							ThemeConfig.parser = parser;
						}
					}
				}
				return parser;
			default: // stores the memoized initialization state
				memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
				return null;
		}
	}

	static
	{
		registerDefaultInstance(ThemeConfig.class, defaultInstance);
	}

	/**
	 * Holds 2 until the default branch first stores 0 or 1.
	 */
	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
