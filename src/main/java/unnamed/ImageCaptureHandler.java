package unnamed;

import android.graphics.Bitmap;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.shopping.ui.ShoppingCircleGalleryButton;
import com.google.vr.apps.ornament.shopping.ui.ShoppingLayout;

/** A photo was taken: the gallery button shows it. */
public final class ImageCaptureHandler implements Runnable {
    private final ShoppingLayout layout;

    public ImageCaptureHandler(ShoppingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        ShoppingCircleGalleryButton gallery = layout.findViewById(R.id.gallery_button);
        Bitmap photo = layout.uiController.activityBinder.captureWindow(Math.max(1, gallery.getWidth()));
        if (photo != null) {
            gallery.setThumbnail(photo, true);
        }
    }
}
