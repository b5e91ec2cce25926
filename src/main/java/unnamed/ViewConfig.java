/*
 * Protobuf-lite message combining nested clip, anchor, pivot and origin messages, a TextStyle, a
 * ThemeConfig, an int list of dashes, a repeated children list, and a few public scalars and a
 * name. The dispatcher a serves schema info, instances, builders, the default instance and a
 * lazily built parser. It keeps a memoized initialization flag.
 */
package unnamed;

public final class ViewConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ViewConfig defaultInstance = new ViewConfig();

	private NestedMessage clip;

	private TextStyle style;

	private ThemeConfig theme;

	/**
	 * The only boolean here, and it starts true. New and default instances both begin enabled.
	 */
	private boolean enabled = true;

	private IntList dashes = IntArrayList.EMPTY_LIST;

	private ProtobufList children = ProtobufArrayList.EMPTY_LIST;

	private NestedMessage anchor;

	private NestedMessage pivot;

	private ViewConfig()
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

				// SpeedConfig.class is the only class reference in the array. The remaining
				// entries pair with the fields, so they must stay in step if fields change.
				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", "", "", "", "", "", "", "", "", "", "", SpeedConfig.class, "",
				});

			case 3: // new mutable instance
				return new ViewConfig();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// The unlocked check avoids synchronization once the parser exists. The re-check
				// inside the lock ensures only one parser is stored.
				Parser parser = ViewConfig.parser;
				if (parser == null)
				{
					synchronized (ViewConfig.class)
					{
						parser = ViewConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							ViewConfig.parser = parser;
						}
					}
				}
				return parser;
			default: // stores the memoized initialization state
				memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
				// A null arg0 records 0, and any other value records 1. Case 0 returns the stored
				// byte afterwards.
				return null;
		}
	}

	static
	{
		registerDefaultInstance(ViewConfig.class, defaultInstance);
	}

	/**
	 * Starts at 2, which the default branch never writes, so it shows that no flag has been
	 * recorded yet.
	 */
	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;

	/**
	 * These public fields are declared after the static members but are ordinary instance fields.
	 * They are initialized with the rest when an instance is constructed.
	 */
	public int height;

	public float scale;

	public String name = "";

	public int width;

	public NestedMessage origin;
}
