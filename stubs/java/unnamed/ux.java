// Stand-in for the activity library's menu provider (renamed), as its host's helper calls it.
package unnamed;

public interface ux {
    /** Whether it handles the selected item. */
    boolean c();

    /** Runs when the menu closes. */
    void d();
}
