// Stand-in for a support-library callback (renamed) that a holder's list invokes.
package unnamed;

public interface yn {
    /** Invoked once. */
    void a();
}
