/*
 * Holds a status, a code, a message, a priority and a ServiceConfig origin as a message type. Its
 * hook method returns the class-load default instance, new instances, builders or a parser made
 * once.
 */
package unnamed;

public final class Response extends fkb implements fll {
	private static volatile flq PARSER;
	public static final Response DEFAULT_INSTANCE=new Response();
	private int status;
	/**
	 * New instances start with code 93, not 0.
	 */
	private int code=93;
	private String message="";
	private int priority;
	private ServiceConfig origin;

	static {
		fkb.I(Response.class,DEFAULT_INSTANCE);
	}

	private Response(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","","","",""});
			case 3: return new Response();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Response.class) {
						parser=PARSER;
						// Re-reading PARSER inside the lock stops two racing threads from each
						// building a parser.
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
