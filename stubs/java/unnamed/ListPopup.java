// Stand-in for the support library's ListPopupWindow: the popup, its handler and the resize task that a touch schedules.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class ListPopup {
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable resizeRunnable;
}
