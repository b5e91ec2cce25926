// Stand-in for the support library's view drag helper (renamed), as a settling sheet asks it.
package unnamed;

public interface ys {
    /** continueSettling: whether the view is still settling. */
    boolean l();
}
