// Stands in for a protobuf-lite style runtime: another spelling of the parser interface (see flq).
package unnamed;

public interface Parser<M> extends flq<M> {
}
