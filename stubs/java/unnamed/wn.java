// Stand-in for the support library's view property animator listener (renamed): told when the animation starts, ends or is cancelled.
package unnamed;

public interface wn {
    /** onAnimationStart. */
    void reset();

    /** onAnimationEnd. */
    void release();

    /** onAnimationCancel. */
    void suspend();
}
