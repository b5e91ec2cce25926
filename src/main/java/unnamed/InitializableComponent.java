package unnamed;

/**
 * A service component that requires initialization before use.
 */
public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    /**
     * Registration with the context happens here, at construction, before initialize() runs.
     */
    public InitializableComponent(AppContext serviceContract) {
        super(serviceContract);
        contract.registerComponent();
    }

    /**
     * Performs the component-specific initialization; returning true leaves the component
     * not marked as initialized.
     **/
    protected abstract boolean initializeImpl();

    /**
     * Runs the underlying {@link #initializeImpl()} and, if it returns false, notifies the
     * context and marks this component initialized.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result means initialization did not finish. initialized stays false, so
        // initialize() may be called again without hitting the "twice" check.
        boolean failed = initializeImpl();
        if (!failed) {
            // The context is notified before the flag is set. If notification throws, the
            // component stays uninitialized.
            contract.notifyInitialized();
            initialized = true;
        }
    }

    /**
     * Throws IllegalStateException if this component has not been marked initialized
     */
    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Returns true if the underlying service has been marked ready to use
     */
    final boolean isInitialized() {
        return initialized;
    }
}
