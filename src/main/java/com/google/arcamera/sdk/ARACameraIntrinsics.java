package com.google.arcamera.sdk;

/**
 * A small wrapper class to hold camera intrinsic parameters that generally do not change and
 * are not included in metadata.
 */
public class ARACameraIntrinsics {

    /**
     * Each array holds an x and a y value; the constructors reject any other length.
     */
    public double[] focalLength = new double[2];
    /**
     * Kept only when the three-argument constructor receives a null principal point.
     */
    public double[] principalPoint = {.5, .5};
    public int[] imageSize = new int[2];

    // No-argument constructor, not available to callers outside this class.
    private ARACameraIntrinsics() {
    }

    /**
     * ARACameraIntrinsics constructor.
     *
     * @param focalLength the focal length of the camera, in pixel units.
     * @param imageSize   the size of input images, in pixels
     */
    public ARACameraIntrinsics(double[] focalLength, int[] imageSize) {
        // A null principal point keeps the default of (.5, .5).
        this(focalLength, null, imageSize);
    }

    /**
     * ARACameraIntrinsics constructor.
     *
     * @param focalLength    the focal length of the camera, in pixel units.
     * @param principalPoint the principal point of the camera. Defaults to
     *                       (.5, .5) when null.
     * @param imageSize      the size of input images, in pixels
     */
    public ARACameraIntrinsics(double[] focalLength, double[] principalPoint, int[] imageSize) {
        // Throws on a null array or on a length other than 2; focal length and image size have no
        // default.
        setFocalLength(focalLength);
        if (principalPoint != null) {
            setPrincipalPoint(principalPoint);
        }
        setImageSize(imageSize);
    }

    /**
     * Return the set focal length of this {@code ARACameraIntrinsics}, in pixel units.
     */
    public double[] getFocalLength() {
        // Returns the stored array itself, so writes to it change this object.
        return focalLength;
    }

    /**
     * Return the set principal point of this {@code ARACameraIntrinsics}.
     */
    public double[] getPrincipalPoint() {
        return principalPoint;
    }

    /**
     * Return the set image size of this {@code ARACameraIntrinsics}, in pixel units.
     */
    public int[] getImageSize() {
        return imageSize;
    }

    /**
     * Sets the {@code ARACameraIntrinsics} focal length to the specified values,
     * in pixel units.
     *
     * @param focalLength x and y focal length, in pixel units.
     */
    private void setFocalLength(double[] focalLength) {
        if (focalLength.length != 2) {
            throw new RuntimeException("Length of focalLength array must be 2, got "
                    + focalLength.length);
        }
        // The caller's array is stored as-is, so later changes to it show up here.
        this.focalLength = focalLength;
    }

    /**
     * Sets the {@code ARACameraIntrinsics} principal point to the specified values.
     *
     * @param principalPoint x and y principal center point
     */
    private void setPrincipalPoint(double[] principalPoint) {
        if (principalPoint.length != 2) {
            throw new RuntimeException("Length of principalPoint array must be 2, got "
                    + principalPoint.length);
        }
        this.principalPoint = principalPoint;
    }

    /**
     * Sets the {@code ARACameraIntrinsics} image size to the specified values,
     * in pixel units.
     *
     * @param imageSize x and y image size, in pixel units.
     */
    private void setImageSize(int[] imageSize) {
        if (imageSize.length != 2) {
            throw new RuntimeException("Length of imageSize array must be 2, got "
                    + imageSize.length);
        }
        this.imageSize = imageSize;
    }
}
