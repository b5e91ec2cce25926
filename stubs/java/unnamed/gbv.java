// Stand-in for the appcompat library's TintTypedArray (renamed): a TypedArray read through the framework.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class gbv {
    public final Context a;
    /** The typed array. */
    public final TypedArray b;

    private gbv(Context context, TypedArray array) {
        this.a = context;
        this.b = array;
    }

    /** obtainStyledAttributes. */
    public static gbv w(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new gbv(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /** hasValue. */
    public boolean t(int index) {
        return b.hasValue(index);
    }

    /** getResourceId. */
    public int l(int index, int defValue) {
        return b.getResourceId(index, defValue);
    }

    /** getColorStateList. */
    public ColorStateList m(int index) {
        return b.getColorStateList(index);
    }

    /** getInt. */
    public int i(int index, int defValue) {
        return b.getInt(index, defValue);
    }

    /** recycle. */
    public void r() {
        b.recycle();
    }
}
