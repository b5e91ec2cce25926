package com.google.arcamera.sdk;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Augmented reality data belonging to a photo: timestamp, device pose, light estimate,
 * camera intrinsics, detected planes, image data, app name and notes.
 *
 * <p>This class can be instantiated and its properties set to be passed to
 * {@link ARCamera#writeToImage} or can be returned by {@link ARCamera#readFromImage}
 * and queried for data.
 */

public class ARPhoto {

    public static final String VERSION = "0.0.3";

    /**
     * Fields stay public and non-final because the native reader fills them directly on an
     * instance built with the empty constructor.
     */
    public long timestamp;
    // Position of device in real space
    public double[] position = new double[3];
    // Orientation of device in real space, represented as a quaternion
    public double[] orientation = new double[4];
    // Various parameters of the sensor this was taken with
    public ARACameraIntrinsics cameraIntrinsics;
    public ARLightEstimate lightEstimate;
    public ByteBuffer imageData;
    public ARPhotoPlane[] planes;

    // Log tag
    public static final String TAG = ARPhoto.class.getSimpleName();
    /**
     * Optional notes provided by the recording application.
     *
     * Notes can be held as a string or as a raw byte buffer. Setting a string also fills
     * the byte buffer. If only the byte buffer is present, it is converted to a string the
     * first time getNotes() is called, assuming UTF-8.
     */
    public ByteBuffer notesBuf;
    /**
     * setNotes keeps notes and notesBuf in step. Code that assigns either field directly must keep
     * them consistent, since getNotes returns the string whenever it is non-null.
     */
    public String notes;
    public ByteBuffer appNameBuf;
    /**
     * Similarly, the appName can be specified via string.
     */
    public String appName;

    /**
     * ARPhoto constructor without light estimate, app name and notes.
     *
     * @param timestamp         the time the photo was taken.
     * @param devicePosition    the position of the device, as a {@code double[3]}.
     * @param deviceOrientation the orientation of the device, as a {@code double[4]} quaternion.
     * @param imageData         the image, represented as a ByteBuffer.
     * @param cameraIntrinsics  various parameters of the camera sensor.
     * @param planes            set of detected planes in the photo
     */
    public ARPhoto(
            long timestamp, double[] devicePosition, double[] deviceOrientation,
            ByteBuffer imageData, ARACameraIntrinsics cameraIntrinsics, ARPhotoPlane[] planes) {
        // Passes null for light estimate, app name and notes, so the photo gets a default estimate
        // with pixel intensity 1 and both name fields stay null.
        this(timestamp, devicePosition, deviceOrientation, null, imageData, cameraIntrinsics, planes,
                null, null);
    }

    /**
     * ARPhoto constructor.
     *
     * @param timestamp         the time the photo was taken.
     * @param devicePosition    the position of the device, as a {@code float[3]}.
     * @param deviceOrientation the orientation of the device, as a {@code float[4]} quaternion.
     * @param lightEstimate     the light estimate of the scene; a default is used when null.
     * @param imageData         the image, represented as a ByteBuffer.
     * @param cameraIntrinsics  various parameters of the camera sensor.
     * @param planes            set of detected planes in the photo
     */
    public ARPhoto(
            long timestamp, float[] devicePosition, float[] deviceOrientation,
            ARLightEstimate lightEstimate, ByteBuffer imageData, ARACameraIntrinsics cameraIntrinsics,
            ARPhotoPlane[] planes, String appName, String notes) {
        // Copies the floats into new double arrays. Only the first 3 and 4 elements are used;
        // shorter arrays throw ArrayIndexOutOfBoundsException.
        this(
                timestamp, new double[]{devicePosition[0], devicePosition[1], devicePosition[2]},
                new double[]{deviceOrientation[0], deviceOrientation[1], deviceOrientation[2],
                        deviceOrientation[3]},
                lightEstimate, imageData, cameraIntrinsics, planes, appName, notes);
    }

    /**
     * ARPhoto constructor using double arrays instead.
     *
     * @param timestamp         the time the photo was taken.
     * @param devicePosition    the position of the device, as a double[3].
     * @param deviceOrientation the orientation of the device, as a double[4] quaternion.
     * @param lightEstimate     the light estimate of the scene; a default is used when null.
     * @param imageData         the image, represented as a ByteBuffer.
     * @param cameraIntrinsics  various parameters of the camera sensor.
     * @param planes            set of detected planes in the photo
     */
    public ARPhoto(
            long timestamp, double[] devicePosition, double[] deviceOrientation,
            ARLightEstimate lightEstimate, ByteBuffer imageData, ARACameraIntrinsics cameraIntrinsics,
            ARPhotoPlane[] planes, String appName, String notes) {
        // A position or orientation of the wrong length is only logged and leaves the zero-filled
        // default; a null array throws.
        setImageData(imageData);
        setPosition(devicePosition);
        setOrientation(deviceOrientation);
        // A null estimate is replaced, so lightEstimate is non-null after this constructor.
        setLightEstimate(lightEstimate);
        this.cameraIntrinsics = cameraIntrinsics;
        this.planes = planes;
        this.timestamp = timestamp;
        // A null app name or null notes leaves both the string and the buffer field null.
        setAppName(appName);
        setNotes(notes);
    }

    /**
     * Empty constructor; used by ARCamera.readFromImage, whose native code fills in the fields.
     */
    protected ARPhoto() {
    }

    /**
     * Returns this photo's timestamp.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the position of this photo.
     */
    public double[] getPosition() {
        return this.position;
    }

    /**
     * Returns the orientation of this photo, in quaternion format.
     */
    public double[] getOrientation() {
        return this.orientation;
    }

    /**
     * Returns the subset of important camera attributes, encapsulated in {@code
     * ARACameraIntrinsics}.
     */
    public ARACameraIntrinsics getCameraIntrinsics() {
        return this.cameraIntrinsics;
    }

    /**
     * Returns an estimate of the light information for this scene.
     */
    public ARLightEstimate getLightEstimate() {
        return this.lightEstimate;
    }

    /**
     * Returns the image data for this photo.
     */
    public ByteBuffer getImageData() {
        return this.imageData;
    }

    /**
     * Returns the array of plane data metadata for any detected planes.
     */
    public ARPhotoPlane[] getPlanes() {
        return this.planes;
    }

    /**
     * Returns any attached recording notes.
     */
    public String getNotes() {
        // The cached string wins over notesBuf, so the buffer is decoded at most once.
        if (this.notes != null) {
            return this.notes;
        }
        if (this.notesBuf == null) {
            return null;
        }

        // Decodes the backing array of notesBuf as UTF-8 and caches the result; later changes to
        // notesBuf are not seen.
        this.notes = new String(notesBuf.array(), Charset.forName("UTF-8"));
        return this.notes;
    }

    /**
     * Returns app name.
     */
    public String getAppName() {
        if (this.appName != null) {
            return this.appName;
        }
        if (this.appNameBuf == null) {
            return null;
        }

        // Decoded once and cached, as in getNotes.
        this.appName = new String(appNameBuf.array(), Charset.forName("UTF-8"));
        return this.appName;
    }

    /**
     * Sets the position of this photo.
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
     * Sets the orientation of this photo.
     */
    public void setOrientation(double[] orientation) {
        if (orientation.length != 4) {
            Log.e(TAG, "Orientation not set because length != 4");
            return;
        }
        this.orientation = orientation;
    }

    /**
     * Sets the light estimate for this photo.
     */
    public void setLightEstimate(ARLightEstimate lightEstimate) {
        // A null argument gets a fresh estimate with intensity 1 and unit color correction, unlike
        // the field default of intensity 0.
        if (lightEstimate != null) {
            this.lightEstimate = lightEstimate;
        } else {
            this.lightEstimate = new ARLightEstimate();
            this.lightEstimate.pixelIntensity = 1.0f;
        }
    }

    /**
     * Sets ARPhotoPlane array for this photo.
     */
    public void setPlanes(ARPhotoPlane[] planes) {
        this.planes = planes;
    }

    /**
     * Sets notes for this photo; assumes UTF-8.
     */
    public void setNotes(String notes) {
        if (notes == null) {
            return;
        }
        // The buffer is sized by encoded bytes, not characters: "é" is one char but two UTF-8
        // bytes.
        byte[] notesBytes = notes.getBytes(Charset.forName("UTF-8"));
        this.notesBuf = ByteBuffer.allocateDirect(notesBytes.length);
        // After put, the buffer position equals its limit; readers must rewind or use absolute
        // access.
        this.notesBuf.put(notesBytes);
        // Setting the string as well lets getNotes return it without decoding.
        this.notes = notes;
    }

    /**
     * Sets image data buffer.
     */
    public void setImageData(ByteBuffer imageData) {
        this.imageData = imageData;
    }

    /**
     * Sets app name.
     */
    public void setAppName(String appName) {
        // Null leaves any existing appName and appNameBuf unchanged rather than clearing them.
        if (appName == null) {
            return;
        }
        byte[] appNameBytes = appName.getBytes(Charset.forName("UTF-8"));
        this.appNameBuf = ByteBuffer.allocateDirect(appNameBytes.length);
        this.appNameBuf.put(appNameBytes);
        this.appName = appName;
    }

    /**
     * Builds a multi-line dump of every field and logs it at error level. Expects lightEstimate
     * and planes to be non-null, and position and orientation to have at least 3 and 4 entries.
     */
    public void printPhoto() {
        StringBuilder builder = new StringBuilder();

        long timestamp = getTimestamp();
        builder.append("\n\tTimestamp: " + timestamp + "\n\t");

        double[] devicePos = getPosition();
        double[] deviceRot = getOrientation();
        builder.append(
                "Position: (" + devicePos[0] + ", " + devicePos[1] + ", " + devicePos[2] + ")\n\t");
        builder.append("Orientation: (");
        builder.append(deviceRot[0]);
        builder.append(", ");
        builder.append(deviceRot[1]);
        builder.append(", ");
        builder.append(deviceRot[2]);
        builder.append(", ");
        builder.append(deviceRot[3]);
        builder.append(")\n\t");

        float pixelIntensity = getLightEstimate().pixelIntensity;
        builder.append(
                "LightEstimation Pixel Intensity: " + pixelIntensity + "\n\t");

        // The second call returns the string cached by the first.
        String appName = getAppName() == null ? "<null>" : getAppName();
        builder.append("App name: " + appName + "\n\t");

        String appNotes = getNotes() == null ? "<null>" : getNotes();
        builder.append("Notes: " + appNotes + "\n\t");

        ARACameraIntrinsics cameraIntrinsics = this.cameraIntrinsics;
        if (cameraIntrinsics == null) {
            builder.append("Camera intrinsics is null");
        } else {
            double[] focalLength = cameraIntrinsics.getFocalLength();
            if (focalLength == null) {
                builder.append("cameraIntrinsics' focal length is null!");
            } else {
                builder.append("Camera cameraIntrinsics: focal length = (");
                builder.append(focalLength[0]);
                builder.append(", ");
                builder.append(focalLength[1]);
                builder.append("), ");
            }
            double[] principalPoint = cameraIntrinsics.getPrincipalPoint();
            if (principalPoint == null) {
                builder.append("cameraIntrinsics' principal point is null!");
            } else {
                builder.append("principal point = (");
                builder.append(principalPoint[0]);
                builder.append(", ");
                builder.append(principalPoint[1]);
                builder.append("), ");
            }
            int[] imageSize = cameraIntrinsics.getImageSize();
            if (imageSize == null) {
                builder.append("cameraIntrinsics' image size is null\n");
            } else {
                builder.append("image size = (");
                builder.append(imageSize[0]);
                builder.append(", ");
                builder.append(imageSize[1]);
                builder.append("), ");

                // Calculate and display the FOV in degrees
                if (focalLength != null) {
                    double hFov = Math.atan2(imageSize[0], focalLength[0] * 2.0) * 2.0 * 180.0 / Math.PI;
                    // Both angles use fov = 2·atan(size / (2·focal)). For example, width 1000 px with
                    // focal length 500 px gives 2·atan(1) = 90 degrees.
                    double vFov = Math.atan2(imageSize[1], focalLength[1] * 2.0) * 2.0 * 180.0 / Math.PI;
                    builder.append("FOV: (");
                    builder.append(hFov);
                    builder.append(", ");
                    builder.append(vFov);
                    builder.append(")\n");
                }
            }
        }
        builder.append("\n");

        builder.append("LightEstimate: PixelIntensity: ");
        builder.append(lightEstimate.pixelIntensity);
        builder.append(", colorCorrection: (");
        // Iterates over the actual array length, so a color correction of any length prints in
        // full.
        for (int i = 0; i < lightEstimate.colorCorrection.length; i++) {
            builder.append(lightEstimate.colorCorrection[i]);
            if (i < lightEstimate.colorCorrection.length - 1) {
                builder.append(", ");
            }
        }
        builder.append(")\n");

        builder.append("Planes:\n");
        for (int k = 0; k < getPlanes().length; k++) {
            ARPhotoPlane plane = getPlanes()[k];
            builder.append("\t\tPlane " + k + "\n\t\t\t");

            double[] position = plane.getPosition();
            double[] orientation = plane.getOrientation();
            builder.append(
                    "Position: (" + position[0] + ", " + position[1] + ", " + position[2] + ")\n\t\t\t");
            builder.append("Orientation: (" + orientation[0] + ", " + orientation[1] + ", "
                    + orientation[2] + ", " + orientation[3] + ")\n\t\t\t");
            float extentX = plane.getExtentX();
            float extentZ = plane.getExtentZ();
            builder.append("Extent: (" + extentX + ", " + extentZ + "\n\t\t\t");

            float[] bounds = plane.getBoundary();
            if (bounds != null) {
                builder.append("Boundary: (");
                for (int i = 0; i < bounds.length; i++) {
                    builder.append(bounds[i]);
                    if (i < bounds.length - 1) {
                        builder.append(", ");
                    } else {
                        builder.append(")\n\t\t\t");
                    }
                }
            }
        }
        Log.e(TAG, builder.toString());
    }
}
