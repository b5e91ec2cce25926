package com.google.arcamera.sdk;

public class ARAnywhereExperimental {

    static {
        // Runs once, when the class is first used; throws UnsatisfiedLinkError if the library
        // cannot be loaded.
        System.loadLibrary("arcamera_native_jni");
    }

    /**
     * Writes an image together with the photo's AR data through the native library.
     *
     * @return whether the image was written successfully
     */
    public static boolean writeAndEmbedImage(byte[] imageData, ARPhoto photo, String embedFile,
                                             int embedOptions, String fileName) {
        // The length is read from the array, so imageData must not be null.
        return nativeWriteAndEmbedImage(
                imageData.length, imageData, photo, embedFile, embedOptions, fileName);
    }

    private static native boolean nativeWriteAndEmbedImage(
            int imageSize, byte[] imageData, ARPhoto photo, String embedFile,
            int embedOptions, String fileName);
}
