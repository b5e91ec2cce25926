/*
 * Routes touch events by kind. Kinds 0 and 2 forward each event to a Button and consume it. Kind 1
 * schedules the popup's resizeRunnable 250 ms after a press inside a showing popup, cancels it on
 * release, and never consumes the event. Any other kind passes events to the controller's gesture
 * detector unless the touched view's X scale is 0.75 or less.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

public final class TouchListener implements View.OnTouchListener {
    private final int kind;
    final Object target;

    public TouchListener(Button button, int b) {
        this.kind = b;
        this.target = button;
    }

    public TouchListener(FuncamUiController handler, int b) {
        this.kind = b;
        this.target = handler;
    }

    public TouchListener(ListPopup listPopup, int b) {
        this.kind = b;
        this.target = listPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        if (i == 0) {
            ((Button) this.target).onTouchEvent(motionEvent);
            return true;
        } else if (i == 1) {
            int action = motionEvent.getAction();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; other actions such as moves
            // do nothing here.
            if (action == 0) {
                PopupWindow popupWindow = ((ListPopup) this.target).popup;
                // Coordinates are truncated to int and the upper bounds are exclusive: for a popup
                // 300 wide, x from 0 to 299 counts as inside and 300 does not.
                if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < ((ListPopup) this.target).popup.getWidth() && y >= 0 && y < ((ListPopup) this.target).popup.getHeight()) {
                    ListPopup listPopup = (ListPopup) this.target;
                    listPopup.handler.postDelayed(listPopup.resizeRunnable, 250);
                }
            } else if (action == 1) {
                ListPopup listPopup2 = (ListPopup) this.target;
                listPopup2.handler.removeCallbacks(listPopup2.resizeRunnable);
            }
            return false;
        } else if (i != 2) {
            // Only the X scale is checked; a view shrunk to 0.75 or below gets no gesture handling
            // and the event is not consumed.
            if (view.getScaleX() <= 0.75f) {
                return false;
            }
            FuncamUiController handler = (FuncamUiController) this.target;
            // The touched view is stored on the controller before the gesture detector sees the
            // event.
            handler.overlayView = view;
            return handler.gestureDetector.onTouchEvent(motionEvent);
        } else {
            ((Button) this.target).onTouchEvent(motionEvent);
            return true;
        }
    }
}
