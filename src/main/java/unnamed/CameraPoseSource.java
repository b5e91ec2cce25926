/*
 * Supplies the camera's display-oriented pose as a proto. It refreshes only while the camera is
 * tracking, so getValue keeps returning the last tracked pose otherwise.
 */
package unnamed;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.TrackingState;

final class CameraPoseSource extends FrameValueProvider
{
    @Override
    public final Object computeValue(final Frame frame, final Camera camera) {
        return PlaneProtoFactory.poseToProto(camera.getDisplayOrientedPose());
    }
    
    @Override
    public final boolean shouldUpdate(final Frame frame, final Camera camera) {
        return camera.getTrackingState() == TrackingState.TRACKING;
    }

    public CameraPoseSource() {
    }
}
