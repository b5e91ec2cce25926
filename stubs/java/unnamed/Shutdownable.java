// Stand-in for a lifecycle observer that is told when its owner shuts down; by default it does nothing.
package unnamed;

public interface Shutdownable {
  default void shutdown() {}
}
