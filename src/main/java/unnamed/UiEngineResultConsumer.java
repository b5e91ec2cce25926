/*
 * Forwards touch points to the barcode engine after mapping them through the inverse of the
 * current view transform. A point that arrives before the first configuration is held and replayed
 * when updateConfiguration runs. After that, each point is mapped and sent immediately.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public final class UiEngineResultConsumer
{
    public final BarcodeScanner engine;
    private final CoordinateTransforms transform;
    private int width;
    private int height;
    private int rotation;
    private boolean ready;
    private Maybe pendingPoint;

    public final void updateConfiguration(final int width, final int height, final int n) {
        LogUtil.logDebugFormatted("UiEngineResultConsumer", "onNewConfiguration [%dx%d, %d]", width, height, n);
        // Engine size and transform are reconfigured only when width, height or rotation changes,
        // but ready is set on every call.
        if (this.width != width || this.height != height || this.rotation != n) {
            this.width = width;
            this.height = height;
            this.rotation = n;
            this.engine.setSize(width, height);
            this.transform.configure(width, height, n);
        }
        this.ready = true;
        if (this.pendingPoint.isPresent()) {
            this.onPoint((PointF) this.pendingPoint.get());
            this.pendingPoint = NoValue.INSTANCE;
        }
    }

    public final void onPoint(final PointF pointF) {
        if (!this.ready) {
            // Each early point overwrites the previous one, so only the latest touch before
            // configuration is replayed.
            this.pendingPoint = Maybe.of(pointF);
        }
        else {
            CoordinateTransforms transforms = this.transform;
            // The point is scaled by the transform's width and height, e.g. (0.5, 0.25) on
            // 1000x800 becomes (500, 200), then mapped by inverseTransform.
            PointF[] array = { new PointF(pointF.x * transforms.width,
                    pointF.y * transforms.height) };
            Matrix inverseTransform = transforms.inverseTransform;
            float[] array2 = new float[2];
            int i = 0;
            int n2;
            int n = n2 = 0;
            // Both loops run exactly once, packing the single point into an x,y float array for
            // mapPoints and unpacking the result.
            while (n2 <= 0) {
                PointF pointF2 = array[n2];
                int n3 = i + 1;
                array2[i] = pointF2.x;
                i = n3 + 1;
                array2[n3] = pointF2.y;
                ++n2;
            }
            inverseTransform.mapPoints(array2);
            while (n <= 0) {
                int n4 = n + n;
                array[n] = new PointF(array2[n4], array2[n4 + 1]);
                ++n;
            }
            final PointF mapped = array[0];
            this.engine.onTouch(mapped);
        }
    }

    public UiEngineResultConsumer(final CoordinateTransforms transform, final BarcodeScanner engine) {
        this.pendingPoint = NoValue.INSTANCE;
        this.transform = transform;
        this.engine = engine;
    }
}
