// Stands in for a protobuf-lite style runtime: the failure to parse a message, root of its spellings.
package unnamed;

import java.io.IOException;

/** Spellings: fkp, InvalidProtocolBufferException (the one the runtime throws). */
public class ProtoParseException extends IOException {
  public boolean thrownFromInput;
  public boolean wasThrownFromInputStream;
  public boolean a;

  public ProtoParseException(String message) {
    super(message);
  }

  public ProtoParseException(Exception cause) {
    super(cause.getMessage(), cause);
  }
}
