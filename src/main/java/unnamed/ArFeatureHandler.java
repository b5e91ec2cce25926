/*
 * Callbacks for one session feature: the controller looks a handler up by kind, toggles it, and
 * calls it per frame, on anchor updates and on release.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;

public interface ArFeatureHandler {
    ArFeatureKind getFeatureKind();

    void onAnchors(SessionConfig2 sessionConfig2);

    void onFrame(ProtoBuilder frameBuilder, ArCoreSessionController controller, Frame frame);

    void onPause();

    void onRelease();

    void onResume();

    void setEnabled(boolean enabled);

    void configure(Config config);

    boolean isEnabled();
}
