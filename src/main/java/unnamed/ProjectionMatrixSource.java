/*
 * Rebuilds the camera projection matrix on every frame, since shouldUpdate always returns true.
 * The matrix is written into the controller's shared float array using the controller's near and
 * far clip values. Its 16 entries are then copied one by one into a ProjectionMatrixProto.
 */
package unnamed;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;

final class ProjectionMatrixSource extends FrameValueProvider
{
    final ArCoreSessionController controller;
    
    public ProjectionMatrixSource(final ArCoreSessionController controller) {
        this.controller = controller;
    }
    
    @Override
    public final Object computeValue(final Frame frame, final Camera camera) {
        camera.getProjectionMatrix(this.controller.projectionMatrix, 0, this.controller.nearClip, this.controller.farClip);
        final MessageBuilder builder = ProjectionMatrixProto.DEFAULT_INSTANCE.n();
        final float[] projectionMatrix = this.controller.projectionMatrix;
        // A projection matrix always has 4x4 entries.
        for (int i = 0; i < 16; ++i) {
            final float value = projectionMatrix[i];
            // Because c is cleared right after q() runs, q() runs at most once in this loop.
            if (builder.c) {
                builder.q();
                builder.c = false;
            }
            final ProjectionMatrixProto proto = (ProjectionMatrixProto) builder.b;
            final fki matrix = proto.matrix_;
            // When matrix_.c() is false, the list is replaced by fkb.y(matrix) before the value is
            // appended.
            if (!matrix.c()) {
                proto.matrix_ = fkb.y(matrix);
            }
            proto.matrix_.f(value);
        }
        return (ProjectionMatrixProto) builder.n();
    }
    
    @Override
    public final boolean shouldUpdate(final Frame frame, final Camera camera) {
        // Always true, so getValue never returns a stale matrix.
        return true;
    }
}
