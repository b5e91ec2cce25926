package unnamed;

// Component that must be initialized exactly once before use.
public abstract class InitializableComponent2 extends ComponentBase {
    private boolean initialized;

    /**
     * Every construction is counted, whether or not the component is later initialized.
     */
    public InitializableComponent2(AppContext context) {
        super(context);
        app.componentsCreated++;
    }

    protected final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected abstract void onInitialize();

    /**
     * If onInitialize throws, neither the flag nor the counter changes, so initialize can be
     * called again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.app.componentsInitialized++;
        this.initialized = true;
    }

    final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }
}
