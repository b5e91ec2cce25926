package unnamed;

public final class SceneConfig extends ExtendableMessage implements MessageLiteOrBuilder
{
	public int bitField0;
	public ProtoList items = EmptyList.EMPTY;
	public int rotation;
	public static final SceneConfig defaultInstance = new SceneConfig();

	private boolean clipped;

	private int order;

	public int bits;

	public NestedMessage origin;

	public int width;

	public int height;

	public int layer;

	public float scale;

	private NestedMessage anchor;

	private NestedMessage pivot;

	private float offsetX;

	private float offsetY;

	private boolean visible;

	private int mode;

	private boolean locked;

	private RenderSettings renderSettings;

	private boolean active;

	public int flags;

	private SceneDetails details;

	private int limit;

	public ProtobufList children = ProtobufArrayList.EMPTY_LIST;

	public String name = "";

	private ProtobufList records = ProtobufArrayList.EMPTY_LIST;

	private ProtobufList entries = ProtobufArrayList.EMPTY_LIST;

	public String text = "";

	private ProtobufList variants = ProtobufArrayList.EMPTY_LIST;

	// A recognised line of text as the text annotators read it: its words (runs, also symbols),
	// the block it belongs to (key, when flags bit 0x2000 is set), its place in the block, its box
	// and its detected language (when presence bit 0x40 is set).
	public static final SceneConfig DEFAULT_INSTANCE = defaultInstance;

	public ProtobufList runs = ProtobufArrayList.EMPTY_LIST;

	public ProtobufList symbols = ProtobufArrayList.EMPTY_LIST;

	public int key;

	public int index;

	public RotatedBox geometry;

	public int presence;

	public String language = "";

	public float confidence;

	private SceneConfig()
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

				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", SceneItem.class, "", "", "", "", "", SceneEntry.class, "", "", "", SpeedConfig.class, "", "", FontConfig.class, "", "", "", "", "", "", "", "", "", "", "", SceneVerifiers.SCENE_VERIFIER, "", "", "",
				});

			case 3: // new mutable instance
				return new SceneConfig();
			case 4: // new builder
				return new ExtendableBuilder(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				Parser parser = SceneConfig.parser;
				if (parser == null)
				{
					synchronized (SceneConfig.class)
					{
						parser = SceneConfig.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							SceneConfig.parser = parser;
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
		registerDefaultInstance(SceneConfig.class, defaultInstance);
	}

	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
