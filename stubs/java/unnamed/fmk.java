// Stands in for a protobuf-lite style runtime: the obfuscated spelling of UninitializedMessageException.
package unnamed;

public class fmk extends RuntimeException {
  public fmk(String message) {
    super(message);
  }

  public final InvalidProtocolBufferException a() {
    return new InvalidProtocolBufferException(getMessage());
  }
}
