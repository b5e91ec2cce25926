// Stand-in for the performance-metrics library's profile storage.
package unnamed;

public final class ProfilingStore {
}
