package unnamed;

import android.app.Activity;
import android.view.Display;

/**
 * The rotation of a display. {@link #of} hands out one shared instance per rotation, so two
 * readings of an unchanged display are the same object.
 */
public final class DisplayInfo {
    private static final DisplayInfo[] ROTATIONS = {
        new DisplayInfo(Orientation.PORTRAIT), new DisplayInfo(Orientation.LANDSCAPE),
        new DisplayInfo(Orientation.REVERSE_PORTRAIT), new DisplayInfo(Orientation.REVERSE_LANDSCAPE)};

    public final Orientation orientation;
    /** For the activity's display: the activity. */
    public final Object context;

    private DisplayInfo(Orientation orientation) {
        this.orientation = orientation;
        this.context = null;
    }

    public DisplayInfo(Activity activity) {
        this.orientation = Orientation.values()[activity.getWindowManager().getDefaultDisplay().getRotation()];
        this.context = activity;
    }

    public static DisplayInfo of(Display display) {
        return ROTATIONS[display.getRotation()];
    }
}
