/*
 * Holds events and items lists as a message type and caches an initialisation flag. Method 1 reads
 * the flag, and any number without a case stores it: 0 for a null arg and 1 otherwise.
 */
package unnamed;

public final class ItemList2 extends fkb implements fll {
	public fkm events = flt.b;
	private static volatile flq PARSER;
	public static final ItemList2 DEFAULT_INSTANCE=new ItemList2();
	/**
	 * Starts at 2, so method 1 returns 2 until an unmatched call has stored 0 or 1.
	 */
	private byte memoizedIsInitialized=2;
	public fkm items=flt.b;

	static {
		fkb.I(ItemList2.class,DEFAULT_INSTANCE);
	}

	private ItemList2(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf(memoizedIsInitialized);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"",Item.class});
			case 3: return new ItemList2();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (ItemList2.class) {
						parser=PARSER;
						if (parser==null) {
							parser=new fjx(DEFAULT_INSTANCE);
							PARSER=parser;
						}
					}
				}
				return parser;
		}
		memoizedIsInitialized=((byte) (arg==null ? 0 : 1));
		return null;
	}
}
