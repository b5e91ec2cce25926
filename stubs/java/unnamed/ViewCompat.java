// Stand-in for the support library's ViewCompat (the static helpers the code calls, on the framework's View).
package unnamed;

import android.view.View;

public class ViewCompat {
    protected ViewCompat() {
    }

    /** The view's property animator, held weakly. */
    public static ObjectHolder animate(View view) {
        return new ObjectHolder(view);
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return view.isNestedScrollingEnabled();
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /**
     * Hands content (a platform ContentInfo) to the view's receiver; returns what the view did not
     * take. Content of any other kind is returned untaken.
     */
    public static Object performReceiveContent(View view, Object content) {
        if (content instanceof android.view.ContentInfo) {
            return view.performReceiveContent((android.view.ContentInfo) content);
        }
        return content;
    }

    /** getLayoutDirection. */
    public static int e(View view) {
        return view.getLayoutDirection();
    }
}
