// Stand-in for the appcompat library's PanelFeatureState: one menu panel of a window.
package unnamed;

public class PanelState {
    public final int featureId;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
