/*
 * Protobuf-lite message with a double weight, a ColorConfig background sub-message, a boolean
 * filter and an int named bits. Its dispatcher a answers requests for schema info, fresh
 * instances, builders, the default instance and a parser created on first demand. It never caches
 * an initialization result.
 */
package unnamed;

public final class LayoutConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final LayoutConfig defaultInstance = new LayoutConfig();

	private double weight;

	private int bits;

	private ColorConfig background;

	private boolean filter;

	private LayoutConfig()
	{
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0)
	{
		switch (methodToInvoke - 1)
		{
			case 0: // always initialized
				return (byte)1;
			case 2: // message info

				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", "", "",
				});

			case 3: // new mutable instance
				return new LayoutConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// Reading the volatile field once into a local lets later null checks and the
				// return use one consistent value.
				Parser parser = LayoutConfig.parser;
				if (parser == null)
				{
					synchronized (LayoutConfig.class)
					{
						parser = LayoutConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							LayoutConfig.parser = parser;
						}
					}
				}
				return parser;
			default:
				return null;
		}
	}

	static
	{
		// The class must load, and this registration must run, before the runtime can look up the
		// default instance by class.
		registerDefaultInstance(LayoutConfig.class, defaultInstance);
	}

	private static volatile Parser parser;
}
