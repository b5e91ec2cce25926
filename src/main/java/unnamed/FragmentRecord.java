/*
 * Mutable record of a view's animations, container, saved state and flags under a fixed id, which
 * also keeps its hostState presenter registered with the current MenuBuilder host.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentRecord {
    int enterAnimation;
    int exitAnimation;
    int popEnterAnimation;
    ViewGroup container;
    View view;
    View inflatedView;
    public MenuBuilder host;
    ListMenuPresenter hostState;
    Context context;
    boolean added;
    boolean detached;
    boolean hidden;
    boolean retained;
    Bundle savedState;
    final int id;
    boolean inLayout;

    /**
     * Setting the same host returns early. Otherwise hostState leaves the old host and joins the
     * new one only if both are non-null.
     */
    final void setHost(MenuBuilder menuBuilder) {
        MenuBuilder oldHost = this.host;
        if (menuBuilder == oldHost) {
            return;
        }
        if (oldHost != null) {
            oldHost.removeMenuPresenter(this.hostState);
        }
        host = menuBuilder;
        if (menuBuilder != null && hostState != null) {
            menuBuilder.addMenuPresenter(hostState);
        }
    }

    public FragmentRecord(int state) {
        this.id = state;
        this.inLayout = false;
    }
}
