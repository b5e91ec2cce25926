// Stands in for a protobuf-lite style runtime: the obfuscated spelling of Schema.
package unnamed;

import java.io.IOException;

public class flz extends Schema {
  flz() {
  }

  public final void h(AbstractMessage message, CodedInputStreamReader reader, Object registry) throws IOException {
    mergeFrom(message, reader, registry);
  }

  public final void f(AbstractMessage message) {
    makeImmutable(message);
  }

  public final int b(Object message) {
    return hashOf(message);
  }
}
