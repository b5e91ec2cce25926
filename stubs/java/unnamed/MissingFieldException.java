// Stands in for a protobuf-lite style runtime: another spelling of UninitializedMessageException.
package unnamed;

public class MissingFieldException extends UninitializedMessageException {
  public MissingFieldException(String message) {
    super(message);
  }
}
