// Stands in for a protobuf-lite style runtime: another spelling of the message input (see fiw).
package unnamed;

import java.io.InputStream;

public abstract class CodedInput extends fiw {
  CodedInput(InputStream input) {
    super(input);
  }
}
