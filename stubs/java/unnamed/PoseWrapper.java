// Stand-in for the vision pipeline's device pose sample (a lens library).
package unnamed;

public final class PoseWrapper {
    public final float[] rotation;
    public final float[] translation;

    public PoseWrapper(float[] rotation, float[] translation) {
        this.rotation = rotation;
        this.translation = translation;
    }
}
