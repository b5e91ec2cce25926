// Stands in for a protobuf-lite style runtime: the obfuscated spelling of ProtoParseException.
package unnamed;

public class fkp extends ProtoParseException {
  public fkp(String message) {
    super(message);
  }

  public fkp(Exception cause) {
    super(cause);
  }
}
