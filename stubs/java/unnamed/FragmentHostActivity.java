// Stand-in for the support library's fragment activity as the survey trigger sees it: its fragment lifecycle callbacks.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentHostActivity extends ar {
    /** The fragment manager's lifecycle callback registrations. */
    public static final class LifecycleDispatcher {
        public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    }

    /** The activity's fragment manager, as far as the callbacks go. */
    public static final class HostFragmentManager {
        public final LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();
    }

    private final HostFragmentManager hostFragmentManager = new HostFragmentManager();

    public final HostFragmentManager getHostFragmentManager() {
        return hostFragmentManager;
    }
}
