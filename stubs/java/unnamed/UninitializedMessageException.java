// Stands in for a protobuf-lite style runtime: a message that lacks required fields.
package unnamed;

public class UninitializedMessageException extends fmk {
  public UninitializedMessageException(String message) {
    super(message);
  }

  public InvalidProtocolBufferException asInvalidProtocolBufferException() {
    return new InvalidProtocolBufferException(getMessage());
  }

  public InvalidProtocolBufferException asInvalidProtocolBuffer() {
    return asInvalidProtocolBufferException();
  }
}
