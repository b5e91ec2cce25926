package unnamed;

/** A background service, as the merged delegate holds it. */
public interface BackgroundService {
}
