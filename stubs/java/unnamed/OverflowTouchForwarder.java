// Stand-in for the appcompat library's overflow button ForwardingListener. The stand-in forwards no drags into the
// popup: touches go on to the button, whose click opens it.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class OverflowTouchForwarder implements View.OnTouchListener {
    final View source;
    final View button;

    public OverflowTouchForwarder(View source, View button) {
        this.source = source;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
