package unnamed;

/** A monitor of a data source, as the merged delegate holds it. */
public interface SourceMonitor {
}
