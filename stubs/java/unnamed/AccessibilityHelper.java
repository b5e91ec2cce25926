// Stand-in for the support library's TooltipCompat: the view's tooltip, which also reads as its label.
package unnamed;

import android.view.View;

public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
