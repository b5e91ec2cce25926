// Stand-in for the support library's interpolator of exit transitions: fast-out-linear-in.
package unnamed;

public final class ExitInterpolator extends FastOutLinearInInterpolator {
}
