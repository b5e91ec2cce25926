package com.google.arcamera.sdk;

/**
 * A class for reading and writing augmented reality data from/to images.
 */
public class ARCamera {

    static {
        // Runs once, when the class is first used, before any native method can be called.
        System.loadLibrary("arcamera_native_jni");
    }

    /**
     * Returns the version reported by the native library.
     */
    public static float getVersion() {
        return nativeGetVersion();
    }

    /**
     * Writes an {@code ARPhoto} to the image file at {@code imagePath}.
     */
    public static boolean writeToImage(ARPhoto photo, int lightEstimation, String imagePath) {
        return nativeWriteToImage(photo, lightEstimation, imagePath);
    }

    /**
     * Populates an {@code ARPhoto} from data in {@code imagePath}. Returns null
     * if the native read fails.
     */
    public static ARPhoto readFromImage(String imagePath) {
        // Native code fills this empty instance through its public fields; on failure it is
        // dropped and null returned, so callers get either a filled photo or null.
        ARPhoto photo = new ARPhoto();
        if (!nativeReadFromImage(imagePath, photo)) {
            return null;
        }
        return photo;
    }

    private static native float nativeGetVersion();

    private static native boolean nativeWriteToImage(ARPhoto photo, int lightEstimation,
                                                     String imagePath);

    private static native boolean nativeReadFromImage(String imagePath, ARPhoto photo);
}
