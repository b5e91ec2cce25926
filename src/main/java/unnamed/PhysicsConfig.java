/*
 * Protobuf-lite message of float tuning values with a boolean enabled and an int named bits. Most
 * of its floats start non-zero. The dispatcher a provides schema info, new instances, builders,
 * the default instance and a shared parser, and it always reports itself initialized.
 */
package unnamed;

public final class PhysicsConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final PhysicsConfig defaultInstance = new PhysicsConfig();

	/**
	 * The field initializers run for every construction, including defaultInstance. Each fresh
	 * instance therefore starts with mass 1.5, drag 3.0, friction 3.0, bounce 2.0, damping 0.5,
	 * gravity 1.5, density 1.7 and restitution 2.0, not zero.
	 */
	private float mass = 1.5F;

	private int bits;

	private float drag = 3.0F;

	/**
	 * The only non-float value field besides bits. It starts false.
	 */
	private boolean enabled;

	private float friction = 3.0F;

	private float bounce = 2.0F;

	private float damping = 0.5F;

	private float gravity = 1.5F;

	private float density = 1.7F;

	private float restitution = 2.0F;

	private PhysicsConfig()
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
					"", "", "", "", "", "", "", "", "", "",
				});

			case 3: // new mutable instance
				return new PhysicsConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				Parser parser = PhysicsConfig.parser;
				if (parser == null)
				{
					synchronized (PhysicsConfig.class)
					{
						parser = PhysicsConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							PhysicsConfig.parser = parser;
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
		registerDefaultInstance(PhysicsConfig.class, defaultInstance);
	}

	private static volatile Parser parser;
}
