// Stand-in for the support library's fragment transaction (renamed): the fragments it adds join the manager on commit.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class bs {
    private final bj manager;
    private final List<Object[]> additions = new ArrayList<>();

    bs(bj manager) {
        this.manager = manager;
    }

    /** add(containerViewId, fragment, tag). */
    public final bs g(int containerViewId, ap fragment, String tag) {
        additions.add(new Object[] {fragment, tag});
        return this;
    }

    /** commitAllowingStateLoss. */
    public final int f() {
        for (Object[] addition : additions) {
            manager.add((ap) addition[0], (String) addition[1]);
        }
        additions.clear();
        return 0;
    }
}
