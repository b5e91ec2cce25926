/*
 * Holds a children list, a title and an order as a message type typed on itself and fjw. Its hook
 * method hands out the default instance, new instances, fjw builders or one lazily built parser.
 */
package unnamed;

public final class Section extends fkb<Section,fjw> implements fll {
	private static volatile flq PARSER;
	public static final Section DEFAULT_INSTANCE=new Section();
	private fkm children=flt.b;
	private String title="";
	private int order;

	static {
		// DEFAULT_INSTANCE is declared above this block, so static initialisation order guarantees
		// it is already built when passed to fkb.I.
		fkb.I(Section.class,DEFAULT_INSTANCE);
	}

	private Section(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","",Label3.class,""});
			case 3: return new Section();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Section.class) {
						parser=PARSER;
						if (parser==null) {
							parser=new fjx(DEFAULT_INSTANCE);
							PARSER=parser;
						}
					}
				}
				return parser;
		}
		return null;
	}
}
