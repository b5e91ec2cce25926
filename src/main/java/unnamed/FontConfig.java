/*
 * Protobuf-lite message with a float size, the strings family and style, and an int named bits.
 * The dispatcher a hands out schema info, new instances, builders, the default instance and a
 * single shared parser, and it always reports the message as initialized.
 */
package unnamed;

public final class FontConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final FontConfig defaultInstance = new FontConfig();

	private int bits;

	private float size;

	private String family = "";

	private String style = "";

	private FontConfig()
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
				return new FontConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				Parser parser = FontConfig.parser;
				if (parser == null)
				{
					synchronized (FontConfig.class)
					{
						parser = FontConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							FontConfig.parser = parser;
						}
					}
				}
				return parser;
			// Reached by request code 2 as well, since that code shifts to case 1, which has no
			// branch. Nothing is stored here.
			default:
				return null;
		}
	}

	/**
	 * Runs after defaultInstance is assigned, because static initializers execute in textual
	 * order, so the instance it registers is never null.
	 */
	static
	{
		registerDefaultInstance(FontConfig.class, defaultInstance);
	}

	private static volatile Parser parser;
}
