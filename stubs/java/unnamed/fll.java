// Stands in for a protobuf-lite style runtime: another spelling of MessageLiteOrBuilder.
package unnamed;

public interface fll extends MessageLiteOrBuilder {
}
