/*
 * Holds a priority, a timeout, a retry flag and count, a ServiceConfig endpoint and a label as a
 * message type. Its hook method maps request numbers to the default instance, new instances,
 * builders or one lazily created parser.
 */
package unnamed;

public final class Request extends fkb implements fll {
	private static volatile flq PARSER;
	public static final Request DEFAULT_INSTANCE=new Request();
	private int priority;
	private int timeoutMs;
	private boolean allowRetry;
	private int retries;
	private ServiceConfig endpoint;
	private String label="";

	static {
		fkb.I(Request.class,DEFAULT_INSTANCE);
	}

	private Request(){}

	// Runtime hook: the code selects message info, a new instance, a builder, the default instance or the parser.
	@Override
	protected final Object a(int method,Object arg) {
		switch (method - 1) {
			case 0: return Byte.valueOf((byte) 1);
			// The array passed to H ends with MessageTypes.REQUEST_VERIFIER after six other
			// entries.
			case 2: return H(DEFAULT_INSTANCE,"",new Object[]{"","","","","","",MessageTypes.REQUEST_VERIFIER});
			case 3: return new Request();
			case 4: return new fjw(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			case 6: flq parser=PARSER;
				if (parser==null) {
					synchronized (Request.class) {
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
