// Stand-in for a performance-metrics library flag value under another name; see ServiceInstance.
package unnamed;

public interface ServiceHandle {
}
