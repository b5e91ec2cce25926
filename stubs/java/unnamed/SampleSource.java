// Stand-in for the performance-metrics library's metric sample source.
package unnamed;

public interface SampleSource {
}
