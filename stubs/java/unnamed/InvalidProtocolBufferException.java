// Stands in for a protobuf-lite style runtime: the parse failure the runtime throws (see ProtoParseException).
package unnamed;

public class InvalidProtocolBufferException extends fkp {
  public InvalidProtocolBufferException(String message) {
    super(message);
  }

  public InvalidProtocolBufferException(Exception cause) {
    super(cause);
  }
}
