// Stand-in for the futures library's asynchronously closeable: closeAsync() returns a future of the close.
package unnamed;

public interface FutureSource {
  TaskFuture closeAsync();
}
