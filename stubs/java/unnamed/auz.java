// Stand-in for the image loader's BaseRequestOptions (Glide-like): the placeholder a request shows while it loads.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class auz implements Cloneable {
    private Drawable placeholderDrawable;
    private int placeholderId;

    /** apply: takes the options the other set. */
    public auz i(auz other) {
        if (other.placeholderDrawable != null) {
            placeholderDrawable = other.placeholderDrawable;
            placeholderId = 0;
        } else if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
            placeholderDrawable = null;
        }
        return this;
    }

    public final auz placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return this;
    }

    public final auz placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return this;
    }

    public final auz setPlaceholder(int resourceId) {
        return placeholder(resourceId);
    }

    public final auz setPlaceholder(Drawable drawable) {
        return placeholder(drawable);
    }

    /** The placeholder to show, or null. */
    public final Drawable getPlaceholder(Context context) {
        if (placeholderDrawable != null) {
            return placeholderDrawable;
        }
        return placeholderId == 0 ? null : context.getDrawable(placeholderId);
    }

    @Override
    public auz clone() {
        try {
            return (auz) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
