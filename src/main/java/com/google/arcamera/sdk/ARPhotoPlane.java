package com.google.arcamera.sdk;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Class for writing and reading plane metadata to and from image metadata.
 */
public class ARPhotoPlane {

    // Position and orientation of the plane.
    public double[] position = new double[3];
    public double[] orientation = new double[4]; // quaternion
    // The indicated extent of the plane.
    public float extentX = -1;
    /**
     * Both public constructors overwrite these -1 defaults.
     */
    public float extentZ = -1;
    // The optional list of planar 2d boundary points that indicate the shape of the plane.
    // The points are indexed (x0, z0, x1, z1, ...).
    public FloatBuffer boundary;

    // Log tag
    public static final String TAG = ARPhotoPlane.class.getSimpleName();

    /**
     * Constructor with parameters.
     */
    public ARPhotoPlane(
            float[] position, float[] orientation, float[] boundary, float extentX, float extentZ) {
        // Copies the floats into new double arrays. Only the first 3 and 4 elements are used;
        // shorter arrays throw ArrayIndexOutOfBoundsException.
        this(new double[]{position[0], position[1], position[2]},
                new double[]{orientation[0], orientation[1], orientation[2], orientation[3]}, boundary,
                extentX, extentZ);
    }

    /**
     * Constructor with parameters using double arrays.
     */
    public ARPhotoPlane(
            double[] position, double[] orientation, float[] boundary, float extentX, float extentZ) {
        // A position or orientation of the wrong length is only logged and keeps the zero default.
        // A null boundary throws in setBoundary.
        setPosition(position);
        setOrientation(orientation);
        setBoundary(boundary);
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    // Empty constructor, not available to callers outside this class.
    private ARPhotoPlane() {
    }

    /**
     * Returns this ARPhotoPlane's position.
     */
    public double[] getPosition() {
        return this.position;
    }

    /**
     * Returns this ARPhotoPlane's orientation.
     */
    public double[] getOrientation() {
        return this.orientation;
    }

    /**
     * Returns this ARPhotoPlane's boundary as a float array, or null if no boundary is set.
     */
    public float[] getBoundary() {
        if (this.boundary == null) {
            return null;
        }
        FloatBuffer copy = this.boundary.duplicate();
        copy.rewind();
        float[] result = new float[copy.remaining()];
        copy.get(result);
        return result;
    }

    /**
     * Returns this ARPhotoPlane's extentX.
     */
    public float getExtentX() {
        return this.extentX;
    }

    /**
     * Returns this ARPhotoPlane's extentZ.
     */
    public float getExtentZ() {
        return this.extentZ;
    }

    /**
     * Sets this ARPhotoPlane's position.
     */
    public void setPosition(double[] position) {
        // A wrong length is logged and ignored, leaving the previous position in place.
        if (position.length != 3) {
            Log.e(TAG, "Position not set because length != 3");
            return;
        }
        this.position = position;
    }

    /**
     * Sets this ARPhotoPlane's orientation.
     */
    public void setOrientation(double[] orientation) {
        // A wrong length is logged and ignored, leaving the previous orientation in place.
        if (orientation.length != 4) {
            Log.e(TAG, "Orientation not set because length != 4");
            return;
        }
        this.orientation = orientation;
    }

    /**
     * Sets this ARPhotoPlane's boundary.
     */
    public void setBoundary(float[] boundary) {
        if (boundary.length % 2 != 0) {
            Log.e(TAG, "Boundary not set because the length is not even; "
                    + "expected a list of 2-length vertices");
            return;
        }
        // Allocates a direct buffer in native byte order, sized in bytes. For example, 4 floats
        // need 4 × 32 / 8 = 16 bytes.
        this.boundary =
                ByteBuffer
                        .allocateDirect(boundary.length * Float.SIZE / Byte.SIZE)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();
        // After put, the buffer position equals its limit; rewind before relative reads.
        this.boundary.put(boundary);
    }

    /**
     * Sets this ARPhotoPlane's extentX.
     */
    public void setExtentX(float extentX) {
        this.extentX = extentX;
    }

    /**
     * Sets this ARPhotoPlane's extentZ.
     */
    public void setExtentZ(float extentZ) {
        this.extentZ = extentZ;
    }
}
