package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.vr.apps.ornament.shopping.ui.Injector;

/** Finds the injector of a view through its context: the activity that provides one. */
public final class Injectors {
    private Injectors() {
    }

    public static Injector fromContext(Context context) {
        Context current = context;
        while (!(current instanceof InjectorProvider)) {
            if (!(current instanceof ContextWrapper)) {
                throw new IllegalStateException("No injector provider in the context of " + context);
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return ((InjectorProvider) current).getComponent();
    }
}
