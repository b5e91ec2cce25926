/*
 * Writes a fixed height offset of -1.6 into every frame passed to onFrame, with no dependence on
 * the ARCore frame, the controller or the session configuration. It holds no state; the other
 * callbacks are empty apart from getFeatureKind, setEnabled, which only calls
 * AssetTypeNames.checkState, and isEnabled, which always returns true.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;

final class DefaultHeightOffset implements ArFeatureHandler {

    public DefaultHeightOffset() {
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
        // The isBuilt guard makes copyOnWrite run before the write, so an ArFrame already produced
        // by build() is not altered.
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        final ArFrame frameProto = (ArFrame)protoBuilder.instance;
        final ArFrame defaultInstance = ArFrame.DEFAULT_INSTANCE;
        frameProto.heightOffset = -1.6f;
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
        return true;
    }
}
