// Stands in for a protobuf-lite style runtime: another spelling of the message input (see fiw).
package unnamed;

import java.io.InputStream;

public abstract class ProtoInput extends CodedInput {
  ProtoInput(InputStream input) {
    super(input);
  }
}
