/*
 * Protobuf-lite message holding a nested spacing message, three byte fields (normal, selected,
 * hover), a string name and an int named bits. Its dispatcher a serves schema info, fresh
 * instances, builders, the default instance and a lazily built parser. It also caches an
 * initialization flag that case 0 returns.
 */
package unnamed;

public final class TextStyle extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final TextStyle defaultInstance = new TextStyle();

	private int bits;

	private NestedMessage spacing;

	/**
	 * All three byte fields start as ByteString.EMPTY, so an unset field reads as empty bytes
	 * rather than null.
	 */
	private ByteString normal = ByteString.EMPTY;

	private ByteString selected = ByteString.EMPTY;

	private ByteString hover = ByteString.EMPTY;

	private String name = "";

	private TextStyle()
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
					"", "", "", "", "", "",
				});

			case 3: // new mutable instance
				return new TextStyle();
			case 4: // new builder
				return new Builder<>(defaultInstance);
			case 5: // default instance
				return defaultInstance;

			case 6: // parser, created once on first use
				// The fast path skips the lock once the parser exists. The re-read under the class
				// lock makes concurrent first calls agree on one parser.
				Parser parser = TextStyle.parser;
				if (parser == null)
				{
					synchronized (TextStyle.class)
					{
						parser = TextStyle.parser;
						if (parser == null)
						{
							parser = new DefaultInstanceBasedParser(defaultInstance);
							TextStyle.parser = parser;
						}
					}
				}
				return parser;
			default: // stores the memoized initialization state
				// Request code 2 reaches here because it shifts to case 1, which has no branch. A
				// null arg0 stores 0, and anything else stores 1.
				memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
				return null;
		}
	}

	static
	{
		registerDefaultInstance(TextStyle.class, defaultInstance);
	}

	private byte memoizedIsInitialized = (byte)2;

	private static volatile Parser parser;
}
