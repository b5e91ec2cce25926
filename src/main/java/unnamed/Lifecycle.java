package unnamed;

/**
 * Marks an object that the activity's lifecycle registry ({@link Clock}) may hold. What it is told
 * depends on the listener interfaces it also implements.
 */
public interface Lifecycle {
}
