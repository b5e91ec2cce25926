/*
 * Builds three static descriptors through fkb.N, all keyed on fjf.a with a false default and
 * fmv.BOOL, differing only in the number passed.
 */
package unnamed;

public final class BoolFlags {

	public static final gcd enabledFlag;
	public static final gcd debugFlag;
	public static final gcd verboseFlag;

	static {
		fjf key = fjf.a;
		Boolean defaultValue = false;
		enabledFlag = fkb.N(key, defaultValue, null, null, 27021333, fmv.BOOL);
		debugFlag = fkb.N(fjf.a, defaultValue, null, null, 34597257, fmv.BOOL);
		verboseFlag = fkb.N(fjf.a, defaultValue, null, null, 81429090, fmv.BOOL);
	}

}
