// Stand-in for the link engine's dispatch support that DispatcherFactory creates once when it loads; it holds nothing.
package unnamed;

public final class DispatchSupport {
}
