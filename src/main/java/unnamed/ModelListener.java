package unnamed;

/** Told of the selected product's model: loaded, placed, removed, and when a surface is found. */
public interface ModelListener {
    default void onModelLoaded(SceneModel model) {
    }

    default void onModelPlaced(SceneModel model) {
    }

    default void onModelRemoved(SceneModel model) {
    }

    default void onModelSelected(SceneModel model) {
    }

    default void onModelUnloaded(SceneModel model) {
    }

    default void onSurfaceDetected() {
    }
}
