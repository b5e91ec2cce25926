package unnamed;

import android.view.ViewGroup;

/** A panel of the camera screen that attaches to the UI root and opens and closes. */
public interface BrowserPanel {
    void attachTo(ViewGroup container);

    void show();

    void hide();

    void dismiss();

    void onRecenter();

    boolean isShowing();

    boolean isEditing();
}
