// Stand-in for the support library's FragmentManager (renamed): the fragments it holds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bj {
    private final List<ap> fragments = new ArrayList<>();

    /** getFragments. */
    public final List<ap> i() {
        return fragments;
    }
}
