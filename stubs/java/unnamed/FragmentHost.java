// Stand-in for the support library's fragment host callback: the host's fragment manager.
package unnamed;

public class FragmentHost {
    public final FragmentManager fragmentManager = new FragmentManager();
}
