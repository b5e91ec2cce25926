// Stands in for a protobuf-lite style runtime: the parser interface under its most used name (see flq).
package unnamed;

public interface FlagSet<M> extends Parser<M>, MessageParser<M> {
}
