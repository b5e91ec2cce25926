/*
 * Protobuf-lite message with an int id, a string text, an int list lines and an int named bits.
 * Its message info passes EnumVerifiers.LABEL_VERIFIER to the runtime alongside the field entries.
 * The dispatcher a serves instances, builders, the default instance and a lazily created parser,
 * and it always reports the message as initialized.
 */
package unnamed;

public final class LabelConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final LabelConfig defaultInstance = new LabelConfig();

	private int bits;

	private int id;

	private String text = "";

	private IntList lines = IntArrayList.EMPTY_LIST;

	private LabelConfig()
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
					"", "", "", "", EnumVerifiers.LABEL_VERIFIER,
				});

			case 3: // new mutable instance
				return new LabelConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// Double-checked creation: the unlocked read skips the lock once the parser
				// exists, and the re-read inside the lock makes every caller receive the same
				// instance.
				Parser parser = LabelConfig.parser;
				if (parser == null)
				{
					synchronized (LabelConfig.class)
					{
						parser = LabelConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							LabelConfig.parser = parser;
						}
					}
				}
				return parser;
			// Ignores arg0, because the initialization state is fixed at 1 in case 0.
			default:
				return null;
		}
	}

	static
	{
		registerDefaultInstance(LabelConfig.class, defaultInstance);
	}

	private static volatile Parser parser;
}
