package com.google.arcamera.sdk;

/** A small wrapper class to hold a light estimate: pixel intensity and color correction. */
public class ARLightEstimate {
    public float pixelIntensity;
    /**
     * Three factors, all 1 by default; pixelIntensity stays 0 unless set.
     */
    public float[] colorCorrection = {1.f, 1.f, 1.f};
}
