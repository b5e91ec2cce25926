package unnamed;

/**
 * Base of the lifecycle callbacks; each sub-interface adds the one callback it is told.
 */
public interface LifecycleListener {
}
