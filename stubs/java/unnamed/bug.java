// Stand-in for the survey library's view-posted runnable (renamed): it lays the view out again once the decor view is attached.
package unnamed;

import android.view.View;

public final class bug implements Runnable {
    private final View decorView;
    private final int desiredOrientation;
    private final int extra;
    private final View view;

    public bug(View decorView, int desiredOrientation, int extra, View view) {
        this.decorView = decorView;
        this.desiredOrientation = desiredOrientation;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
