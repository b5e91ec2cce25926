// Stand-in for the performance-metrics library's executor configuration, as a binding's type.
package unnamed;

public interface ExecutorConfig {
}
