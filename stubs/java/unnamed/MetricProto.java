// Stand-in for the performance-metrics library's metric message.
package unnamed;

public final class MetricProto {
}
