package unnamed;

/** A task that can say what it does, for GL diagnostics. */
public interface Describable {
    String describe();
}
