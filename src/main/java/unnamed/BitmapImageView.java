package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that can be given a Bitmap to show. */
public abstract class BitmapImageView extends ImageView {

  /**
   * This constructor lets the view be inflated from layout XML with attributes.
   */
  public BitmapImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Applies a new bitmap to this view.
   */
  public abstract void applyBitmap(Bitmap bitmap, boolean isPortrait);
}
