// Stands in for a protobuf-lite style runtime: the holder of the list interface's nested spelling.
package unnamed;

public final class Internal {
  private Internal() {
  }

  public interface ProtobufList<E> extends unnamed.ProtobufList<E> {
  }
}
