// Stands in for a protobuf-lite style runtime: the holder of the not-initialized failure.
package unnamed;

public final class ProtoBuilderFactory {
  private ProtoBuilderFactory() {
  }

  /** A message that lacks required fields. */
  public static final class UninitializedMessage extends UninitializedMessageException {
    public UninitializedMessage() {
      super("Message was missing required fields.");
    }

    public InvalidProtocolBufferException asProtoException() {
      return asInvalidProtocolBufferException();
    }
  }
}
