/*
 * Builds a display geometry proto only when ARCore reports that the display geometry changed. It
 * uses the controller's shared buffers: texture coordinates transformed into display UVs, followed
 * by the controller's fixed quad vertices. As a side effect, it stores a mode count on the
 * controller derived from the display rotation, so that value changes only when the proto is
 * rebuilt.
 */
package unnamed;

import android.util.Log;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;

import java.nio.Buffer;
import java.nio.FloatBuffer;

final class DisplayGeometrySource extends FrameValueProvider
{
    final ArCoreSessionController controller;
    
    public DisplayGeometrySource(final ArCoreSessionController controller) {
        this.controller = controller;
    }
    
    @Override
    public final Object computeValue(final Frame frame, final Camera camera) {
        // Rewinds the shared output buffer so the transform and the copy loop below both start at
        // its beginning.
        final FloatBuffer outputCoords = this.controller.outputCoordBuffer;
        ((Buffer) outputCoords).position(0);
        frame.transformDisplayUvCoords(this.controller.texCoordBuffer, this.controller.outputCoordBuffer);
        final MessageBuilder builder = DisplayGeometryProto.DEFAULT_INSTANCE.n();
        // Copies every float left in the buffer into the builder through ab.
        while (this.controller.outputCoordBuffer.hasRemaining()) {
            builder.ab(this.controller.outputCoordBuffer.get());
        }
        final float[] quadVertices = ArCoreSessionController.QUAD_VERTICES;
        // Exactly 12 quad values are appended, so QUAD_VERTICES must hold at least 12 entries.
        for (int i = 0; i < 12; ++i) {
            builder.ac(quadVertices[i]);
        }
        final int rotation = this.controller.displayHelper.display.getRotation();
        // Rotations 0 and 2 give 3, rotation 1 gives 4 and rotation 3 gives 5. Any other value
        // logs an error and falls back to 3.
        if (rotation == 0) {
            this.controller.modeCount = 3;
        }
        else if (rotation == 1) {
            this.controller.modeCount = 4;
        }
        else if (rotation == 2) {
            this.controller.modeCount = 3;
        }
        else if (rotation != 3) {
            Log.e(ArCoreSessionController.TAG, "Unsupported orientation in ArCoreCamera " + rotation);
            this.controller.modeCount = 3;
        }
        else {
            this.controller.modeCount = 5;
        }
        return (DisplayGeometryProto) builder.n();
    }
    
    @Override
    public final boolean shouldUpdate(final Frame frame, final Camera camera) {
        // When nothing changed, the cached proto is reused and modeCount keeps its last value.
        return frame.hasDisplayGeometryChanged();
    }
}
