// Stands in for a protobuf-lite style runtime: the message input that the runtime makes (see fiw).
package unnamed;

import java.io.InputStream;

public final class CodedInputStream extends ProtoInput {
  CodedInputStream(InputStream input) {
    super(input);
  }
}
