// Stand-in for androidx's MathUtils.clamp under another name; see MathUtils.
package unnamed;

public final class MathOps extends MathUtils {
  private MathOps() {}
}
