/*
 * Hands an anchor view to a session under one of two modes.
 */
package unnamed;

import android.view.View;

public interface AnchorBinder {
    void bindAnchor(View view);

    void bindAnchorDeferred(View view);
}
