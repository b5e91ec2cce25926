package unnamed;

public final class Label3 extends fkb implements fll {
	private static volatile flq PARSER;
	public static final Label3 DEFAULT_INSTANCE=new Label3();
	private String text="";
	private int status;
	private int rank;

	static {
		fkb.I(Label3.class,DEFAULT_INSTANCE);
	}

	private Label3(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","",""});
			case 3: return new Label3();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Label3.class) {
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
