/*
 * Message class with flags, a mode and a label, whose dispatch method a hands out a constant flag,
 * a table for H, a fresh instance, a new fjw, the shared default or a parser. The parser is built
 * lazily under a class lock and stored in a volatile field, so concurrent first calls still
 * publish a single fjx.
 */
package unnamed;

public final class Metadata extends fkb implements fll {
	public static final Metadata DEFAULT_INSTANCE;
	private static volatile flq PARSER;
	private int flags;
	private int mode;
	private String label;

	private Metadata() {
		// mode starts at 4369, not 0, and label starts non-null, so readers of a new instance
		// never see a null label.
		this.mode = 4369;
		this.label = "";
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		switch(methodToInvoke - 1) {
		case 0:
			return (byte)1;
		case 2:
			// exn.c() is called again each time this case runs.
			Object[] objects = { "", "", exn.c(), "" };
			return H(Metadata.DEFAULT_INSTANCE, "", objects);
		case 3:
			return new Metadata();
		case 4:
			return new fjw<>(Metadata.DEFAULT_INSTANCE);
		case 5:
			return Metadata.DEFAULT_INSTANCE;
		case 6:
			flq parser = Metadata.PARSER;
			if(parser == null) {
				synchronized(Metadata.class) {
					parser = Metadata.PARSER;
					if(parser == null) {
						parser = new fjx(Metadata.DEFAULT_INSTANCE);
						Metadata.PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Selector 2 and unmatched values return null and change nothing.
		return null;
	}

	static {
		Metadata defaultInstance = new Metadata();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(Metadata.class, defaultInstance);
	}
}
