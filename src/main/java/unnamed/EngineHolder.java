package unnamed;

/** Holds the engine attached to a view, so that it can be detached later. */
public final class EngineHolder {
    /** An engine that can be detached from its host. */
    public interface Engine {
        void detach();
    }

    public final Engine engine;

    public EngineHolder(Engine engine) {
        this.engine = engine;
    }
}
