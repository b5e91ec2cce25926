package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

/** A gallery button that shows the last photo as a round thumbnail. */
public abstract class CircleGalleryButton extends BitmapImageView {
    public CircleGalleryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyBitmap(Bitmap bitmap, boolean animate) {
        setThumbnail(bitmap, animate);
    }

    public abstract void setThumbnail(Bitmap bitmap, boolean animate);

    /** A new mutable bitmap of the largest centered circle of the source; null for an empty source. */
    public static Bitmap toCircularBitmap(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        if (size == 0) {
            return null;
        }
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix shift = new android.graphics.Matrix();
        shift.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(shift);
        paint.setShader(shader);
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return circle;
    }
}
