// Stands in for a protobuf-lite style runtime: the interface of messages and their builders.
package unnamed;

public interface MessageLiteOrBuilder {
}
