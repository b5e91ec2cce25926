/*
 * Protobuf-lite message with many scalar, string, byte, nested-message and repeated fields. The
 * single method a returns its schema info, new instances, builders, the default instance or a
 * lazily built parser. Unlike the simpler messages, it caches an initialization flag that the
 * default branch writes and case 0 reads back.
 */
package unnamed;

public final class RenderSettings extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final RenderSettings defaultInstance = new RenderSettings();

	private float opacity;

	private int zIndex;

	private int layer;

	private int bits;

	private NestedMessage origin;

	private float rotation;

	private NestedMessage pivot;

	private int mode;

	private boolean enabled;

	private boolean visible;

	private int blendMode;

	private float x;

	private float y;

	private float scale;

	private int index;

	private TransformConfig transform;

	/**
	 * Both byte fields start as ByteString.EMPTY, so a new instance holds an empty value rather
	 * than null.
	 */
	private ByteString data = ByteString.EMPTY;

	private ByteString payload = ByteString.EMPTY;

	private ProtobufList tags = ProtobufArrayList.EMPTY_LIST;

	private ProtobufList links = ProtobufArrayList.EMPTY_LIST;

	private String name = "";

	private String description = "";

	private ProtobufList extras = ProtobufArrayList.EMPTY_LIST;

	private ProtobufList labels = ProtobufArrayList.EMPTY_LIST;

	/**
	 * One of the few fields with a non-zero starting value. New instances and the default instance
	 * begin with filterMode set to 1, not 0.
	 */
	private int filterMode = 1;

	private ProtobufList options = ProtobufArrayList.EMPTY_LIST;

	private FloatList values = FloatArrayList.EMPTY_LIST;

	private IntList modes = IntArrayList.EMPTY_LIST;

	private RenderSettings()
	{
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0)
	{
		// The request code is shifted down by one. Codes 1 and 3 through 7 map to cases 0 and 2
		// through 6, and every other code, including 2, goes to default.
		switch (methodToInvoke - 1)
		{
			case 0: // memoized initialization state
				return memoizedIsInitialized;
			case 2: // message info

				// Besides the field entries, the array passes BorderConfig, Crop, NestedMessage
				// (twice), SpeedConfig and EnumVerifiers.RENDER_VERIFIER. A change to the field
				// set must keep these objects in step with the fields they accompany.
				return newMessageInfo(defaultInstance, "", new Object[] {
					"", "", "", "", "", "", "", "", BorderConfig.class, "", "", "", Crop.class, "", "", NestedMessage.class, "", SpeedConfig.class, "", "", EnumVerifiers.RENDER_VERIFIER, "", "", "", "", "", NestedMessage.class, "", "", "", "", "", "", "",
				});

			case 3: // new mutable instance
				return new RenderSettings();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// Only the first callers to find no parser take the class lock. The inner re-check
				// ensures a single parser is stored even if several threads race.
				Parser parser = RenderSettings.parser;
				if (parser == null)
				{
					synchronized (RenderSettings.class)
					{
						parser = RenderSettings.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							RenderSettings.parser = parser;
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
		registerDefaultInstance(RenderSettings.class, defaultInstance);
	}

	/**
	 * Set to 2 on each new instance. Only the default branch changes it, to 0 or 1.
	 */
	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
