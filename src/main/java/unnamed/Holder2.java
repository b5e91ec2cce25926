package unnamed;

/** A store that a profile task writes to. */
public interface Holder2 {
}
