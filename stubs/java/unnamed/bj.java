// Stand-in for the support library's FragmentManager (renamed): the fragments it holds.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bj {
    private final List<ap> fragments = new ArrayList<>();
    private final Map<String, ap> byTag = new HashMap<>();

    /** getFragments. */
    public final List<ap> i() {
        return fragments;
    }

    /** findFragmentByTag. */
    public final ap d(String tag) {
        return byTag.get(tag);
    }

    /** beginTransaction. */
    public final bs h() {
        return new bs(this);
    }

    /** Adds a fragment under its tag; a transaction's commit calls it. */
    final void add(ap fragment, String tag) {
        fragments.add(fragment);
        if (tag != null) {
            byTag.put(tag, fragment);
        }
    }
}
