/*
 * Holds three AR camera measurements as a value object: seconds to the first plane, a plane count
 * and a camera height. Equality, hash and text form cover exactly these three fields.
 */
package unnamed;

public final class ArCameraMetrics {
    /**
     * The fields are public and mutable, so changing one after the object is placed in a hashed
     * collection changes its hash.
     */
    public double secondsToFirstPlane;
    public int trackingPlaneCount;
    public double cameraHeightMeters;

    public static PlaneConfigBuilder builder() {
        return new PlaneConfigBuilder();
    }

    public ArCameraMetrics() {
    }

    @Override
    public final String toString() {
        return "ArCameraMetrics{secondsToFirstPlane=" + this.secondsToFirstPlane + ", trackingPlaneCount=" + this.trackingPlaneCount + ", cameraHeightMeters=" + this.cameraHeightMeters + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArCameraMetrics) {
            ArCameraMetrics other = (ArCameraMetrics) o;
            // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 are
            // unequal.
            if (Double.doubleToLongBits(this.secondsToFirstPlane) == Double.doubleToLongBits(other.secondsToFirstPlane) && this.trackingPlaneCount == other.trackingPlaneCount && Double.doubleToLongBits(this.cameraHeightMeters) == Double.doubleToLongBits(other.cameraHeightMeters)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each double's 64-bit pattern is folded to an int by XORing its high and low halves. The
        // fields are then mixed in order with multiplier 1000003, which keeps the hash consistent
        // with the bitwise equals.
        return ((((((int) ((Double.doubleToLongBits(this.secondsToFirstPlane) >>> 32) ^ Double.doubleToLongBits(this.secondsToFirstPlane))) ^ 1000003) * 1000003) ^ this.trackingPlaneCount) * 1000003) ^ ((int) ((Double.doubleToLongBits(this.cameraHeightMeters) >>> 32) ^ Double.doubleToLongBits(this.cameraHeightMeters)));
    }

    public ArCameraMetrics(double secondsToFirstPlane, int trackingPlaneCount, double cameraHeightMeters) {
        this.secondsToFirstPlane = secondsToFirstPlane;
        this.trackingPlaneCount = trackingPlaneCount;
        this.cameraHeightMeters = cameraHeightMeters;
    }
}
