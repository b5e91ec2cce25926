// Stand-in for the support library's LinearOutSlowInInterpolator under the name the tooltip's fade uses.
package unnamed;

public final class TransitionInterpolator extends LinearOutSlowInInterpolator {
}
