// Stand-in for the performance-metrics library's executor options, as the executor source takes them.
package unnamed;

public interface ExecutorOptions {
}
