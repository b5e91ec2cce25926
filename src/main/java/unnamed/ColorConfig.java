/*
 * Protobuf-lite message whose only field is a repeated message list, with ScaleConfig2.class
 * passed in its message-info array. It caches no initialization flag: case 0 returns 1 outright,
 * and default ignores its argument.
 */
package unnamed;

public final class ColorConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ColorConfig defaultInstance = new ColorConfig();

	private ProtobufList colors = ProtobufArrayList.EMPTY_LIST;

	private ColorConfig()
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
					"", ScaleConfig2.class,
				});

			case 3: // new mutable instance
				return new ColorConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// The volatile field is read into a local, so the common path costs one volatile
				// read. The second check under the class lock stops two racing first callers from
				// each storing a parser.
				Parser parser = ColorConfig.parser;
				if (parser == null)
				{
					synchronized (ColorConfig.class)
					{
						parser = ColorConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							ColorConfig.parser = parser;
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
		registerDefaultInstance(ColorConfig.class, defaultInstance);
	}

	private static volatile Parser parser;
}
