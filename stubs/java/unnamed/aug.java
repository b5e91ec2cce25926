// Stand-in for the image loader's RequestManagerRetriever (Glide-like): one request manager per activity or
// fragment, and one for the application.
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class aug {
    /** Support fragments by their views, filled while a view's fragment is looked up. */
    public final Map c = new HashMap();
    /** Framework fragments by their views, filled while a view's fragment is looked up. */
    public final Map d = new HashMap();
    /** Waits for an activity's first frame; the stand-in's loads do not wait. */
    public final FrameWaiter e = new FrameWaiter();
    /** The request manager factory. */
    public final Factory f = new Factory();
    private final ajv glide;
    private final Map<Object, ako> managers = new WeakHashMap<>();
    private ako applicationManager;

    aug(ajv glide) {
        this.glide = glide;
    }

    public static final class FrameWaiter {
        public void a(Activity activity) {
        }
    }

    public static class Factory {
        public ako f(Context context, ajv glide, aty lifecycle, boolean visible) {
            return new ako(glide, lifecycle, new auh(), context);
        }
    }

    /** findActivity. */
    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return a(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /** findAllSupportFragmentsWithViews. */
    public static void j(Collection fragments, Map result) {
        if (fragments == null) {
            return;
        }
        for (Object item : fragments) {
            ap fragment = (ap) item;
            if (fragment != null && fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                j(fragment.u().i(), result);
            }
        }
    }

    /** findAllFragmentsWithViews. */
    public final void i(FragmentManager manager, Map result) {
        for (Fragment fragment : manager.getFragments()) {
            View view = fragment.getView();
            if (view != null) {
                result.put(view, fragment);
                i(fragment.getChildFragmentManager(), result);
            }
        }
    }

    /** get(Context). */
    public final ako d(Context context) {
        if (!awl.n() && !(context instanceof android.app.Application)) {
            if (context instanceof ar) {
                return e((ar) context);
            }
            if (context instanceof Activity) {
                return c((Activity) context);
            }
            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null
                    && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return d(((ContextWrapper) context).getBaseContext());
            }
        }
        synchronized (this) {
            if (applicationManager == null) {
                applicationManager = f.f(glide.context, glide, new aty(), false);
            }
            return applicationManager;
        }
    }

    /** Whether fragment managers come straight from the factory. */
    public final boolean k() {
        return false;
    }

    private ako managerFor(Object owner, Context context, aty lifecycle, boolean visible) {
        synchronized (managers) {
            ako manager = managers.get(owner);
            if (manager == null) {
                manager = f.f(context, glide, lifecycle, visible);
                managers.put(owner, manager);
            }
            return manager;
        }
    }

    /** get(FragmentActivity). */
    public final ako e(ar activity) {
        return managerFor(activity, activity, new aty(), true);
    }

    /** get(Activity). */
    public final ako c(Activity activity) {
        return managerFor(activity, activity, new aty(), true);
    }

    /** supportFragmentGet. */
    public final ako f(Context context, bj fragmentManager, ap fragment, boolean visible) {
        return managerFor(fragment, context, fragment.aa, visible);
    }

    /** fragmentGet. */
    public final ako b(Context context, FragmentManager fragmentManager, Fragment fragment, boolean visible) {
        return managerFor(fragment, context, new aty(), visible);
    }
}
