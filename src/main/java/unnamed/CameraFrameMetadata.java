/*
 * Fills the camera-metadata message of each outgoing frame from ARCore texture intrinsics,
 * per-frame image metadata and the session controller's frame size and mode count. onFrame derives
 * a normalized principal point and a width-to-focal-length ratio, and reads capture values that
 * have fixed fallbacks. It then builds a principal-point message, nests it in the metadata message
 * and stores that on the caller's frame builder. The handler keeps no state between frames, and
 * most other callbacks are empty.
 */
package unnamed;

import com.google.ar.core.CameraIntrinsics;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.ImageMetadata;
import com.google.ar.core.exceptions.MetadataNotFoundException;
import com.google.ar.core.exceptions.NotYetAvailableException;

public final class CameraFrameMetadata implements ArFeatureHandler {
    static {
        CameraFrameMetadata.class.getSimpleName();
    }

    CameraFrameMetadata() {
    }

    public CameraFrameMetadata(final byte[] unused) {
    }

    @Override
    public final void configure(final Config config) {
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
        final CameraIntrinsics textureIntrinsics = frame.getCamera().getTextureIntrinsics();
        final float[] principalPoint = textureIntrinsics.getPrincipalPoint();
        final int[] imageDimensions = textureIntrinsics.getImageDimensions();
        // Dividing by the image size turns the principal point into fractions of the image; for
        // example (320, 240) in a 640x480 image gives (0.5, 0.5).
        final float[] normalizedPrincipalPoint = { principalPoint[0] / imageDimensions[0], principalPoint[1] / imageDimensions[1] };
        final float[] focalLength = textureIntrinsics.getFocalLength();
        // Width over horizontal focal length, both in pixels; a 640-pixel-wide image with a focal
        // length of 500 gives 1.28.
        final float imageWidthToFocalLength = imageDimensions[0] / focalLength[0];
        // These starting values are what gets sent when image metadata cannot be read; the
        // timestamp starts as the frame's own.
        long timestamp = frame.getTimestamp();
        long exposureTime = 8333333L;
        float lensFocalLength = 4.4f;
        int sensitivity = 100;
        float aperture = 1.8f;
        long rollingShutterSkew;
        // Reads happen in order, so if a later key throws, the values read before it are kept and
        // the rest keep their fallbacks, while the rolling shutter skew becomes 0 on either
        // failure.
        try {
            // Camera2 capture result keys: sensor timestamp, exposure time, lens focal length,
            // sensitivity, lens aperture and rolling shutter skew.
            final ImageMetadata imageMetadata = frame.getImageMetadata();
            timestamp = imageMetadata.getLong(917520);
            exposureTime = imageMetadata.getLong(917504);
            lensFocalLength = imageMetadata.getFloat(524290);
            sensitivity = imageMetadata.getInt(917506);
            aperture = imageMetadata.getFloat(524288);
            rollingShutterSkew = imageMetadata.getLong(917530);
        }
        catch (NotYetAvailableException ex) {
            rollingShutterSkew = 0L;
        }
        catch (MetadataNotFoundException ex2) {
            rollingShutterSkew = 0L;
        }
        // Each write to a builder's instance follows the isBuilt check, so copyOnWrite runs first
        // and fields never land in a message that build() has already handed out.
        final ProtoBuilder metadataBuilder = CameraMetadataProto.DEFAULT_INSTANCE.createBuilder();
        if (metadataBuilder.isBuilt) {
            metadataBuilder.copyOnWrite();
            metadataBuilder.isBuilt = false;
        }
        final CameraMetadataProto metadata = (CameraMetadataProto)metadataBuilder.instance;
        metadata.timestamp = timestamp;
        metadata.exposureTime = exposureTime;
        metadata.rollingShutterSkew = rollingShutterSkew;
        metadata.imageWidthToFocalLength = imageWidthToFocalLength;
        // Scale is always sent as 1.
        metadata.scale = 1.0f;
        // Width and height come from the controller's frameGeometry, not from the imageDimensions
        // used above.
        final DisplaySize frameGeometry = arCoreSessionController.frameGeometry;
        metadata.width = frameGeometry.width;
        metadata.height = frameGeometry.height;
        metadata.aperture = aperture;
        metadata.focalLength = lensFocalLength;
        metadata.sensitivity = sensitivity;
        final int modeCount = arCoreSessionController.modeCount;
        // A modeCount of 1 is rejected and other values are shifted down by two, so 2 maps to 0
        // and 3 to 1; the exception leaves the caller's frame builder without new camera metadata.
        if (modeCount == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        metadata.mode = modeCount - 2;
        final ProtoBuilder pointBuilder = PrincipalPointProto.DEFAULT_INSTANCE.createBuilder();
        final float principalPointX = normalizedPrincipalPoint[0];
        if (pointBuilder.isBuilt) {
            pointBuilder.copyOnWrite();
            pointBuilder.isBuilt = false;
        }
        final PrincipalPointProto point = (PrincipalPointProto)pointBuilder.instance;
        point.x = principalPointX;
        point.y = normalizedPrincipalPoint[1];
        if (metadataBuilder.isBuilt) {
            metadataBuilder.copyOnWrite();
            metadataBuilder.isBuilt = false;
        }
        final CameraMetadataProto updatedMetadata = (CameraMetadataProto)metadataBuilder.instance;
        // The point message is built and attached before the metadata message is built, so it is
        // part of the result stored below.
        updatedMetadata.principalPoint = (PrincipalPointProto)pointBuilder.build();
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        final ArFrame frameProto = (ArFrame)protoBuilder.instance;
        final ArFrame defaultInstance = ArFrame.DEFAULT_INSTANCE;
        // Only the cameraMetadata field is set here; other fields of the frame are left as they
        // are.
        frameProto.cameraMetadata = (CameraMetadataProto)metadataBuilder.build();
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
        // Always reports enabled, whatever setEnabled received.
        return true;
    }
}
