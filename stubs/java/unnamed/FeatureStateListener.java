// Stand-in for the material library's TabLayout.OnTabSelectedListener.
package unnamed;

public interface FeatureStateListener {
    /** onTabSelected. */
    void restoreState(Feature tab);

    /** onTabUnselected. */
    void saveState(Feature tab);

    /** onTabReselected. */
    void onReset();
}
