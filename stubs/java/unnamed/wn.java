// Stand-in for the support library's view property animator listener (renamed).
package unnamed;

import android.view.View;

public interface wn {
    /** onAnimationStart. */
    void a(View view);

    /** onAnimationEnd. */
    void b(View view);

    /** onAnimationCancel. */
    void c(View view);
}
