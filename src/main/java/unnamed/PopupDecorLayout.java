/*
 * Wraps panel content so the owning DialogDelegate sees key events first. A touch-down landing
 * more than 5 pixels outside the view closes panel 0 and claims the gesture.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class PopupDecorLayout extends ContentFrameLayout {

	final DialogDelegate delegate;

	public PopupDecorLayout(DialogDelegate owner,Context context) {
		super(context);
		delegate=owner;
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		// The delegate runs first; super only handles the key when the delegate returns false.
		return (delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event));
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN (0) is tested, with truncated coordinates. With width 100, x of 105.9
		// becomes 105 and keeps the panel open, while x of 106 closes it.
		if (event.getAction() == 0) {
			int x=((int) event.getX());
			int y=((int) event.getY());
			// A touch down outside the bounds (with a small margin) closes the panel.
			if (x < (-5) || y < (-5) || x > (getWidth() + 5) || y > (getHeight() + 5)) {
				DialogDelegate d=delegate;
				d.closePanel(d.getPanel(0),true);
				return true;
			}
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public final void setBackgroundResource(int resId) {
		setBackgroundDrawable(DrawableResources.getDrawable(getContext(),resId));
	}
}
