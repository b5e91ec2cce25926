/*
 * Supplies the StrictMode thread policy that BackgroundExecutorsImpl hands to its pool thread
 * factories.
 */
package unnamed;

import android.os.StrictMode;

public interface StrictPolicy {
    StrictMode.ThreadPolicy threadPolicy();
}
