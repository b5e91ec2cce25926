// Stand-in for the image loader's RequestManager (Glide-like): makes requests for one context.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class ako {
    /** The loader. */
    public final ajv a;
    final aty lifecycle;
    final auh tracker;
    final Context context;
    avg options = new avg();

    public ako(ajv glide, aty lifecycle, auh tracker, Context context) {
        this.a = glide;
        this.lifecycle = lifecycle;
        this.tracker = tracker;
        this.context = context;
        o(new avg());
    }

    /** setRequestOptions. */
    protected void o(avg options) {
        this.options = (avg) options.clone();
    }

    /** as: a request that decodes into the given class. */
    public akm a(Class cls) {
        return new akm(a, this, cls);
    }

    public final akm as(Class cls) {
        return a(cls);
    }

    /** asFile. */
    public final akm d() {
        return a(File.class);
    }

    public final akm asDrawable() {
        return a(Drawable.class);
    }

    /** load(String). */
    public final akm g(String path) {
        return asDrawable().g(path);
    }

    public final akm load(String path) {
        return asDrawable().g(path);
    }

    public final akm load(Uri uri) {
        return asDrawable().e(uri);
    }

    public final akm load(Object model) {
        return asDrawable().f(model);
    }

    public final akm loadPath(String path) {
        return asDrawable().g(path);
    }

    public final akm loadDrawable(Drawable drawable) {
        return asDrawable().f(drawable);
    }

    public final akm loadModel(Object model) {
        return asDrawable().f(model);
    }

    /** clear: no more results go to the target. */
    public final void i(Object target) {
        tracker.targets.remove(target);
        a.clear(target);
    }
}
