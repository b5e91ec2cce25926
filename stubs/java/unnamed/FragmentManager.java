// Stand-in for the support library's FragmentManager as its controller drives it: state-saved flag and pending actions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager extends bj {
    public boolean stateSaved;
    public final List<Runnable> pendingActions = new ArrayList<>();

    public void noteStateNotSaved() {
        stateSaved = false;
    }

    /** execPendingActions: runs the queued actions; true when any ran. */
    public boolean Z(boolean allowStateLoss) {
        if (pendingActions.isEmpty()) {
            return false;
        }
        List<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        return true;
    }
}
