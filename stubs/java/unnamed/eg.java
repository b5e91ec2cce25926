// Stand-in for the appcompat library's ActionMode (renamed): f() finishes it.
package unnamed;

public abstract class eg {
    public abstract void f();
}
