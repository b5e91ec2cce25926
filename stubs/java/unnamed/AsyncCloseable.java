// Stand-in for the futures library's closeable: close() blocks until closed.
package unnamed;

public interface AsyncCloseable extends AutoCloseable {
  @Override
  void close();
}
