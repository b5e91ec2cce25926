/*
 * Turns ARCore ambient light estimates into the light-estimate message of each outgoing frame.
 * configure switches the session to ambient intensity estimation. onFrame copies the four
 * color-correction values into a per-instance array, wraps them in a color-correction message,
 * nests that in a light-estimate message and stores it on the caller's frame builder. The array
 * persists across frames, so a frame whose estimate is not valid repeats the last valid values.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.LightEstimate;

final class LightEstimationHandler implements ArFeatureHandler {
    /**
     * Holds red, green and blue correction followed by pixel intensity, in the order
     * getColorCorrection writes them; it starts at all 1s, so frames before the first valid
     * estimate send 1 for every component.
     */
    final float[] colorCorrection;

    public LightEstimationHandler() {
        this.colorCorrection = new float[] { 1.0f, 1.0f, 1.0f, 1.0f };
    }

    @Override
    public final void configure(final Config config) {
        config.setLightEstimationMode(Config.LightEstimationMode.AMBIENT_INTENSITY);
    }

    @Override
    public final ArFeatureKind getFeatureKind() {
        return ArFeatureKind.OTHER;
    }

    @Override
    public final void onAnchors(final SessionConfig2 sessionConfig2) {
    }

    @Override
    public final void onFrame(final ProtoBuilder protoBuilder, final ArCoreSessionController arCoreSessionController, final Frame frame) {
        // An estimate in any other state is skipped entirely, leaving the array as it was.
        if (frame.getLightEstimate().getState() == LightEstimate.State.VALID) {
            frame.getLightEstimate().getColorCorrection(this.colorCorrection, 0);
        }
        final ProtoBuilder colorBuilder = ColorCorrectionProto.DEFAULT_INSTANCE.createBuilder();
        final float red = this.colorCorrection[0];
        if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWrite();
            colorBuilder.isBuilt = false;
        }
        final ColorCorrectionProto colorCorrectionProto = (ColorCorrectionProto)colorBuilder.instance;
        colorCorrectionProto.red = red;
        colorCorrectionProto.green = this.colorCorrection[1];
        colorCorrectionProto.blue = this.colorCorrection[2];
        colorCorrectionProto.intensity = this.colorCorrection[3];
        // The color message is built before it is placed, so the light message holds a finished
        // value rather than the builder's still-mutable instance.
        final ColorCorrectionProto builtColorCorrection = (ColorCorrectionProto)colorBuilder.build();
        final ProtoBuilder lightBuilder = LightEstimateProto.DEFAULT_INSTANCE.createBuilder();
        if (lightBuilder.isBuilt) {
            lightBuilder.copyOnWrite();
            lightBuilder.isBuilt = false;
        }
        ((LightEstimateProto)lightBuilder.instance).colorCorrection = builtColorCorrection;
        final LightEstimateProto lightEstimate = (LightEstimateProto)lightBuilder.build();
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        final ArFrame frameProto = (ArFrame)protoBuilder.instance;
        final ArFrame defaultInstance = ArFrame.DEFAULT_INSTANCE;
        // getClass throws NullPointerException if lightEstimate is null, stopping before the field
        // is assigned.
        lightEstimate.getClass();
        // Replaces whatever light estimate the frame builder held; the array is only read here,
        // never reset, so its values carry into the next call.
        frameProto.lightEstimate = lightEstimate;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        AssetTypeNames.checkState();
    }

    @Override
    public final boolean isEnabled() {
        // Always true, whatever setEnabled received.
        return true;
    }
}
