// Stand-in for the image loader's RequestBuilder (Glide-like): a model, options and the class to decode into.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class akm implements Cloneable {
    final ajv glide;
    final ako manager;
    final Class transcode;
    Object model;
    avg options;

    public akm(ajv glide, ako manager, Class transcodeClass) {
        this.glide = glide;
        this.manager = manager;
        this.transcode = transcodeClass;
        this.options = (avg) manager.options.clone();
    }

    /** apply. */
    public akm i(auz other) {
        options.i(other);
        return this;
    }

    public final akm apply(auz other) {
        return i(other);
    }

    /** loadGeneric. */
    protected akm h(Object model) {
        this.model = model;
        return this;
    }

    /** load(Uri). */
    public akm e(Uri uri) {
        return h(uri);
    }

    /** load(Object). */
    public akm f(Object model) {
        return h(model);
    }

    /** load(String). */
    public akm g(String path) {
        return h(path);
    }

    public final akm load(String path) {
        return g(path);
    }

    public final akm load(Uri uri) {
        return e(uri);
    }

    public final akm load(Object model) {
        return f(model);
    }

    public final akm loadPath(String path) {
        return g(path);
    }

    public final akm loadDrawable(Drawable drawable) {
        return f(drawable);
    }

    public final akm loadModel(Object model) {
        return f(model);
    }

    /** into(ImageView). */
    public final void k(ImageView view) {
        manager.tracker.targets.add(view);
        glide.start(this, view);
    }

    public final void into(ImageView view) {
        k(view);
    }

    /** into(Target). */
    public final void l(avr target) {
        manager.tracker.targets.add(target);
        glide.start(this, target);
    }

    @Override
    public akm clone() {
        try {
            akm copy = (akm) super.clone();
            copy.options = (avg) options.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
