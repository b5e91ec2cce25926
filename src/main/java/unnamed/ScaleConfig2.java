/*
 * Protobuf-lite message holding two doubles, scaleX and scaleY, and an int named bits. The
 * dispatcher a gives the runtime schema info, new instances, builders, the registered default
 * instance and a once-built parser, and it always reports the message as initialized.
 */
package unnamed;

public final class ScaleConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ScaleConfig2 defaultInstance = new ScaleConfig2();

	private int bits;

	private double scaleX;

	private double scaleY;

	private ScaleConfig2()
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
					"", "", "",
				});

			case 3: // new mutable instance
				return new ScaleConfig2();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// Copying the volatile field into a local means the unlocked path reads it once.
				// The locked re-check guards against two threads each creating a parser.
				Parser parser = ScaleConfig2.parser;
				if (parser == null)
				{
					synchronized (ScaleConfig2.class)
					{
						parser = ScaleConfig2.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							ScaleConfig2.parser = parser;
						}
					}
				}
				return parser;
			// Covers request code 2 and all unlisted codes without side effects, since
			// initialization is fixed at 1.
			default:
				return null;
		}
	}

	static
	{
		registerDefaultInstance(ScaleConfig2.class, defaultInstance);
	}

	private static volatile Parser parser;
}
