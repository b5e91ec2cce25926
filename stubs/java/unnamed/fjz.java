// Stands in for a protobuf-lite style runtime: the obfuscated spelling of the extendable message base (ExtendableMessage).
package unnamed;

public abstract class fjz<M, B> extends ExtendableMessage<M, B> {
}
