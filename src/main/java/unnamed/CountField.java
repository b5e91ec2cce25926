/*
 * Defines one static descriptor via fkb.N, keyed on fjf.a with default 0 and type fmv.INT32.
 */
package unnamed;

public final class CountField {

	public static final gcd countDescriptor = fkb.N(fjf.a, 0, null, null, 1331432, fmv.INT32);

}
