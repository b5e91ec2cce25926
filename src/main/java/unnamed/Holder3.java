/*
 * Carries a type, a size, Settings3 extra data and an untyped value as a message type. Its hook
 * method returns the default instance, a new one, a builder or a parser built once under a class
 * lock.
 */
package unnamed;

public final class Holder3 extends fkb implements fll {
	private static volatile flq PARSER;
	public static final Holder3 DEFAULT_INSTANCE=new Holder3();
	private int type;
	private int size=0;
	private Settings3 extra;
	private Object value;

	static {
		fkb.I(Holder3.class,DEFAULT_INSTANCE);
	}

	private Holder3(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		// Subtracting 1 shifts the cases: for example, method 7 reaches case 6 and gets the
		// parser, while method 1 reaches case 0.
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","","","",ThresholdOptions.class,Extra.class});
			case 3: return new Holder3();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Holder3.class) {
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
