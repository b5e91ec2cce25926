/*
 * Protobuf-lite message made mostly of boolean flags, plus a float threshold, an int priority, an
 * int named bits and MotionConfig and PhysicsConfig sub-messages. The dispatcher a serves schema
 * info, instances, builders, the default instance and a once-built parser. It keeps no
 * initialization flag, so case 0 always reports 1.
 */
package unnamed;

public final class FlagConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final FlagConfig2 defaultInstance = new FlagConfig2();

	private boolean inverted;

	private boolean solo;

	private boolean selected;

	private MotionConfig motion;

	private boolean sticky;

	private boolean mute;

	private boolean hovered;

	private boolean pressed;

	private int bits;

	private boolean visible;

	private boolean reset;

	private float threshold;

	private boolean locked;

	private int priority;

	private boolean enabled;

	private PhysicsConfig physics;

	private FlagConfig2()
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
					"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				});

			case 3: // new mutable instance
				return new FlagConfig2();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				Parser parser = FlagConfig2.parser;
				if (parser == null)
				{
					synchronized (FlagConfig2.class)
					{
						parser = FlagConfig2.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							FlagConfig2.parser = parser;
						}
					}
				}
				return parser;
			// Request code 2 and every unlisted code end here with arg0 ignored, because this
			// class stores no initialization result.
			default:
				return null;
		}
	}

	static
	{
		registerDefaultInstance(FlagConfig2.class, defaultInstance);
	}

	private static volatile Parser parser;

	/**
	 * Of all the booleans, only active starts true, so both the default instance and each new
	 * instance begin with it set. Every other flag starts false.
	 */
	private boolean active = true;
}
