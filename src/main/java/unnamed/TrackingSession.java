/*
 * Declares what a tracking session offers: starting tracking from two ints and an EnumSet, reading
 * plane metrics and camera status, listing trackables, setting a region, pause, resume and reset,
 * and status queries.
 */
package unnamed;

import java.util.EnumSet;
import java.util.List;

public interface TrackingSession
{
    	OptionalValue startTracking(int i, int i2, EnumSet enumSet);

	public ArCameraMetrics planeConfig();

	public ArCameraStatus cameraConfig();

	public List getTrackables();

	public void setRegion(int i, int i2, int i3);

	public void pause();

	public void resume();

	public void reset();

	public void setListener(SessionConfig2 sessionConfig2);

	public boolean isTracking();

	public boolean isReady();

	public boolean hasPermission();

	public boolean isPaused();
}
