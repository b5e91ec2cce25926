// Stands in for a protobuf-lite style runtime: another spelling of MessageLiteOrBuilder.
package unnamed;

public interface ProtoMessageView extends MessageLiteOrBuilder {
}
