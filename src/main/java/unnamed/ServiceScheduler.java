package unnamed;

/** A service's job scheduler, as the merged delegate holds it. */
public interface ServiceScheduler {
}
