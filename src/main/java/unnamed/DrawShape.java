package unnamed;

/** A shape that a queued draw command draws. */
public interface DrawShape {
}
