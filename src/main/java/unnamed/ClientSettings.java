/*
 * Holds many message-typed, numeric and fkm list fields, and answers every request through the
 * single dispatch method a, whose int selects a memoized flag, a descriptor table, a fresh
 * instance, a new fjw, the shared default or a lazily built parser. The static block creates the
 * default instance and registers it with fkb.I before building the extension descriptor from it,
 * so both use the same object. The memoized byte starts at 2 and changes only on the fall-through
 * path of a.
 */
package unnamed;

public final class ClientSettings extends fkb implements fll {
	public static final gcd extensionDescriptor;
	public static final ClientSettings DEFAULT_INSTANCE;
	/**
	 * Created lazily by case 6; being volatile lets the unlocked read in the double-checked
	 * pattern see a fully published parser.
	 */
	private static volatile flq PARSER;
	private boolean A;
	private TimeSpan primaryTimeSpan_;
	private double D;
	private ezg E;
	private ewy F;
	private Marker3 marker_;
	private exl H;
	private exl I;
	private exw M;
	private euz N;
	private fau P;
	private faa Q;
	private eym R;
	private exh S;
	private ezp X;
	private ezu Y;
	private Range4 range_;
	private eun regionInfo_;
	private fav aD;
	private eue aE;
	private TimeSpan secondaryTimeSpan_;
	private TimeSpan thirdTimeSpan_;
	private ewc aI;
	private eut aJ;
	private evw aK;
	private euo aM;
	private ewl aN;
	private etu aO;
	private evx aa;
	private exm ab;
	private ezb ac;
	private fal ad;
	private ewo ae;
	private fam af;
	private exk ag;
	private exi ah;
	private eux ai;
	private ezw aj;
	private exp ak;
	private ezq al;
	private exs am;
	private exv an;
	private ezn ao;
	private eyt ap;
	private faf aq;
	private exr ar;
	private eyl as;
	private exq at;
	private ezx au;
	private ezy av;
	private ezz aw;
	private eys ax;
	private ewv ay;
	private evb az;
	private int intOne;
	private int intTwo;
	private TimeSpan timeSpan_;
	private ezk f;
	private ezk g;
	private float h;
	private evd eventInfo_;
	private ezc firstStamp_;
	private ezc secondStamp_;
	private eza sampleInfo_;
	private int z;
	/**
	 * Set to 2 by the constructor, returned by case 0, and overwritten with 0 or 1 by the
	 * fall-through path of a.
	 */
	private byte memoizedIsInitialized;
	private fkm i;
	private fkm j;
	private fkm k;
	private fkm l;
	private fkm m;
	private fkm n;
	private fkm r;
	private fkm s;
	private fkm u;
	private fkm v;
	private fkm w;
	private fkm x;
	private fkm y;
	private fkm B;
	private fkm J;
	private fkm K;
	private fkm L;
	private fkm O;
	private fkm aA;
	private fkm aC;
	private fkm aH;
	private fkm aL;
	private fkm aP;

	private ClientSettings() {
		// Each fkm field below is chained to the same flt.b reference, so a new instance starts
		// with all of them pointing at one object until a field is reassigned.
		this.memoizedIsInitialized = (byte)2;
		this.i = flt.b;
		this.j = this.i;
		this.k = this.j;
		this.l = this.k;
		this.m = this.l;
		this.n = this.m;
		this.r = this.n;
		this.s = this.r;
		this.u = this.s;
		this.v = this.u;
		this.w = this.v;
		this.x = this.w;
		this.y = this.x;
		this.B = this.y;
		this.J = this.B;
		this.K = this.J;
		this.L = this.K;
		this.O = this.L;
		this.aA = this.O;
		this.aC = this.aA;
		this.aH = this.aC;
		this.aL = this.aH;
		this.aP = this.aL;
	}

	static {
		// The default must exist before fkb.I and fkb.N run, since both receive it.
		ClientSettings defaultInstance = new ClientSettings();
		DEFAULT_INSTANCE = defaultInstance;
		fkb.I(ClientSettings.class, defaultInstance);
		// Keyed on Marker3.a, passing the default instance twice with the number 1205891 and
		// fmv.MESSAGE.
		extensionDescriptor = fkb.N(Marker3.a, defaultInstance, defaultInstance, null, 1205891, fmv.MESSAGE);
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		// Cases are offset by one: methodToInvoke 1 reaches case 0, while 2 has no case, so it and
		// any value other than 1 and 3 to 7 fall through to the final assignment.
		switch (methodToInvoke - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				// Mixes strings with class references and KnownFieldChecker.INSTANCE; the array is
				// rebuilt on every call to this case.
				Object[] os = { "", "", "", "", "", "", eyv.class, "", exa.class, "", eza.class, "",
						ezd.class, "", ezc.class, "", TimeSpan.class, "", "", fab.class, "", ProtoStringsMessage.class, "",
						TimeSpan.class, "", KnownFieldChecker.INSTANCE, "", "", ewz.class, "", "", "", "", "", "", "", Header2.class,
						"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
						"", "", "", "", "", "", "", "", exf.class, "", "", "", fan.class, "",
						"", "", faq.class, "", "", "", "", etr.class, "", "", "", "", ezf.class, "",
						ewk.class, "", eug.class, "", "", TimeSpan.class, "", ewm.class, "", "", "", "",
						"", "", TimeSpan.class, "", "", "", "", "", TimeSpan.class, "", "", "", "", "",
						"", "", etu.class, "", "" };
				return H(ClientSettings.DEFAULT_INSTANCE, "", os);
			case 3:
				// Returns an instance carrying only constructor defaults, not a copy of this one.
				return new ClientSettings();
			case 4:
				return new fjw<>(ClientSettings.DEFAULT_INSTANCE);
			case 5:
				return ClientSettings.DEFAULT_INSTANCE;
			case 6:
				// The re-read inside the lock makes sure only one fjx is stored even when several
				// threads find PARSER null at once; later calls skip the lock.
				flq parser = ClientSettings.PARSER;

				if(parser == null) {
					synchronized(ClientSettings.class) {
						parser = ClientSettings.PARSER;

						if(parser == null) {
							parser = new fjx(ClientSettings.DEFAULT_INSTANCE);
							ClientSettings.PARSER = parser;
						}
					}
				}

				return parser;
		}

		// A null arg stores 0 and any other arg stores 1; null is then returned.
		this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
		return null;
	}
}
