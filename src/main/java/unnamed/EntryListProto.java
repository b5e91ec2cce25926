/*
 * Message type holding a list of items, with the same numbered dispatch as its siblings. H
 * receives the default instance and an array that names EntryContainerProto.class.
 */
package unnamed;

public final class EntryListProto extends fkb implements fll {
	public static final EntryListProto DEFAULT_INSTANCE = new EntryListProto();
	private ProtoList items;
    private static volatile FlagSet PARSER;

	@Override
	protected final Object a(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				return null;
			case 2:
				Object[] objects = new Object[]{"", EntryContainerProto.class};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new EntryListProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The volatile field is read once into a local. Only when that local is null does
				// the thread lock the class and read the field again, so concurrent first calls
				// build exactly one DefaultParser and later calls skip the lock.
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (EntryListProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
		}
	}

	static {
        I(EntryListProto.class, DEFAULT_INSTANCE);
	}

	{
		// New instances, the default included, start with the shared EmptyList.EMPTY_LIST object
		// instead of null.
		this.items = EmptyList.EMPTY_LIST;
	}

	private EntryListProto() {
	}
}
