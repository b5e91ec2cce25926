// Stands in for a protobuf-lite style runtime: the registry that hands out schemas.
package unnamed;

public class Protobuf {
  // Spellings: fls, SchemaRegistry, ProtoSchemas, FrameHasher (the one handed out).
  public static final FrameHasher INSTANCE = new FrameHasher();
  public static final FrameHasher hasher = INSTANCE;

  Protobuf() {
  }

  public static FrameHasher getInstance() {
    return INSTANCE;
  }

  public ProtoSchema schemaFor(Object message) {
    return ProtoSchema.INSTANCE;
  }

  public ProtoSchema getSchema(Object message) {
    return schemaFor(message);
  }

  public ProtoSchema hash(Object message) {
    return schemaFor(message);
  }
}
