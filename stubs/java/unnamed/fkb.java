// Stands in for a protobuf-lite style runtime: the obfuscated spelling of the message base (AbstractMessage).
package unnamed;

public abstract class fkb<M, B> extends GeneratedProto<M, B> {
}
