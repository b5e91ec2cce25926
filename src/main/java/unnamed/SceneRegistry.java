package unnamed;

/** What tells the scene's listeners about assets; the scene interface is one. */
public interface SceneRegistry {
    void addListener(SceneListener listener);

    void removeListener(SceneListener listener);
}
