/*
 * Builds five gcd constants through fkb.N, each from a different base object and Account's default
 * instance, with the same 68120272 and fmv.MESSAGE. Reading any of them first initializes Account.
 */
package unnamed;

public final class Extensions {
    public static final gcd mainExtension = fkb.N(fjg.a, Account.defaultInstance, Account.defaultInstance, null, 68120272, fmv.MESSAGE);
    public static final gcd firstExtension = fkb.N(fjh.a, Account.defaultInstance, Account.defaultInstance, null, 68120272, fmv.MESSAGE);
    public static final gcd secondExtension = fkb.N(fjf.a, Account.defaultInstance, Account.defaultInstance, null, 68120272, fmv.MESSAGE);
    public static final gcd thirdExtension = fkb.N(fjc.a, Account.defaultInstance, Account.defaultInstance, null, 68120272, fmv.MESSAGE);
    public static final gcd fourthExtension = fkb.N(fjd.a, Account.defaultInstance, Account.defaultInstance, null, 68120272, fmv.MESSAGE);
}
