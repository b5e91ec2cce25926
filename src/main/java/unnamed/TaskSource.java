package unnamed;

/** Supplies the value that a pending task hands to its target. */
public interface TaskSource {
    Object get();
}
