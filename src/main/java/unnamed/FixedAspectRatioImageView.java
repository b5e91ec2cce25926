package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image that takes its width from its parent and its height from the image's aspect ratio. */
public final class FixedAspectRatioImageView extends ImageView {
    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setImage(int drawableId) {
        setImageResource(drawableId);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable image = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (image == null || image.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(width, width * image.getIntrinsicHeight() / image.getIntrinsicWidth());
    }
}
