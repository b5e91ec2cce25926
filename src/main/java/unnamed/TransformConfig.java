/*
 * Protobuf-lite message with float rotation, x, y, z and weight fields, an int mode and an int
 * named bits. The dispatcher a returns schema info, new instances, builders, the default instance
 * or a lazily created parser, and it always reports the message as initialized.
 */
package unnamed;

public final class TransformConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final TransformConfig defaultInstance = new TransformConfig();

	private float rotation;

	private int bits;

	private float x;

	private float y;

	/**
	 * mode starts at 1 and weight at 1.0, so fresh and default instances carry these values. The
	 * other numbers start at 0.
	 */
	private int mode = 1;

	private float z;

	private float weight = 1.0F;

	private TransformConfig()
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
					"", "", "", "", "", "", "",
				});

			case 3: // new mutable instance
				return new TransformConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// The parser is created at most once, under the class lock. The volatile field
				// lets later callers skip the lock.
				Parser parser = TransformConfig.parser;
				if (parser == null)
				{
					synchronized (TransformConfig.class)
					{
						parser = TransformConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							TransformConfig.parser = parser;
						}
					}
				}
				return parser;
			// Also reached by request code 2. Nothing is cached, because case 0 returns a fixed 1.
			default:
				return null;
		}
	}

	static
	{
		registerDefaultInstance(TransformConfig.class, defaultInstance);
	}

	private static volatile Parser parser;
}
