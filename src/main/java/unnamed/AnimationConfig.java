/*
 * Protobuf-lite message holding a keyframe int list, a curve sub-message and an int named bits.
 * Its dispatcher a answers the runtime's requests for schema info, new instances, builders, the
 * default instance and a lazily built parser, and it keeps a memoized initialization flag.
 */
package unnamed;

public final class AnimationConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final AnimationConfig defaultInstance = new AnimationConfig();

	private IntList keyframes = IntArrayList.EMPTY_LIST;

	private int bits;

	private NestedMessage curve;

	private AnimationConfig()
	{
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0)
	{
		// Subtracting one maps methodToInvoke 1 to case 0. An input of 2 lands on case 1, which
		// has no branch, so it falls through to default.
		switch (methodToInvoke - 1)
		{
			case 0: // memoized initialization state
				return memoizedIsInitialized;
			case 2: // message info

				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", "",
				});

			case 3: // new mutable instance
				return new AnimationConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				Parser parser = AnimationConfig.parser;
				if (parser == null)
				{
					synchronized (AnimationConfig.class)
					{
						parser = AnimationConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							AnimationConfig.parser = parser;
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
		registerDefaultInstance(AnimationConfig.class, defaultInstance);
	}

	/**
	 * Starts at 2, a value the default branch never writes, so 2 means no 0 or 1 result has been
	 * stored yet.
	 */
	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
