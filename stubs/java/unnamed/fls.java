// Stands in for a protobuf-lite style runtime: the obfuscated spelling of Protobuf.
package unnamed;

public class fls extends Protobuf {
  public static final FrameHasher a = INSTANCE;

  fls() {
  }

  public final ProtoSchema b(Object message) {
    return schemaFor(message);
  }
}
