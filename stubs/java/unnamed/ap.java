// Stand-in for the support library's Fragment (renamed): its host activity, view, child fragments and lifecycle.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ap {
    /** The lifecycle that image requests of this fragment follow. */
    public final aty aa = new aty();
    private final bj children = new bj();
    private Activity host;
    private View view;
    private android.os.Bundle arguments;

    /** getContext. */
    public final Context p() {
        return host;
    }

    /** setArguments. */
    public void K(android.os.Bundle args) {
        arguments = args;
    }

    public android.os.Bundle getArguments() {
        return arguments;
    }

    public final Activity getActivity() {
        return host;
    }

    /** getChildFragmentManager. */
    public final bj u() {
        return children;
    }

    /** isVisible. */
    public final boolean V() {
        return view != null && view.isShown();
    }

    public final View getView() {
        return view;
    }
}
