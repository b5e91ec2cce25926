// Stand-in for the appcompat library's MenuView.ItemView (renamed): a view that shows one menu item.
package unnamed;

public interface ft {
    /** initialize. */
    void f(fh item);
}
