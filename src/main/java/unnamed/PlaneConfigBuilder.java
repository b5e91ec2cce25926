/*
 * Collects the three values of an ArCameraMetrics and builds it only after all three setters have
 * run; each setter records itself as one bit in setFlags.
 */
package unnamed;

public final class PlaneConfigBuilder
{
	private double secondsToFirstPlane;
	private int trackingPlaneCount;
	private double cameraHeightMeters;
	/**
	 * Bit 1 is secondsToFirstPlane, bit 2 trackingPlaneCount and bit 4 cameraHeightMeters; 7 means
	 * all three are set, and calling a setter again keeps its bit.
	 */
	private byte setFlags;
	public PlaneConfigBuilder()
	{
	}
	public final ArCameraMetrics build()
	{
		if ( setFlags == 7 )
        	{
			return new ArCameraMetrics(secondsToFirstPlane, trackingPlaneCount, cameraHeightMeters);
		}
        	// For example, flags 5 (seconds and height set) produce "Missing required properties:
        	// trackingPlaneCount".
        	StringBuilder builder = new StringBuilder();
        	if ((setFlags & 1) == 0)
		{
            		builder.append(" secondsToFirstPlane");
        	}
        	if ((setFlags & 2) == 0)
		{
			builder.append(" trackingPlaneCount");
		}
		if ((setFlags & 4) == 0)
        	{
			builder.append(" cameraHeightMeters");
		}
        	throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
	}

	public final void setCameraHeightMeters(double d)
	{
		cameraHeightMeters = d;
		setFlags = (byte) (setFlags | 4);
	}

	public final void setSecondsToFirstPlane(double d)
	{
		secondsToFirstPlane = d;
		setFlags = (byte) (setFlags | 1);
	}

	public final void setTrackingPlaneCount(int i)
	{
		trackingPlaneCount = i;
		setFlags = (byte) (setFlags | 2);
	}
}
