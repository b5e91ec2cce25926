// Stands in for a protobuf-lite style runtime: a message input that reads a stream.
package unnamed;

import java.io.InputStream;

public final class ProtoStreamInput extends ProtoInput {
  public ProtoStreamInput(InputStream input) {
    super(input);
  }
}
