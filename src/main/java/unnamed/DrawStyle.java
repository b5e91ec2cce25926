package unnamed;

/** The style a queued draw command draws in. */
public interface DrawStyle {
}
