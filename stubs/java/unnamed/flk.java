// Stands in for a protobuf-lite style runtime: the obfuscated message interface.
package unnamed;

public interface flk extends MessageLiteOrBuilder {
  ProtoBuilder bq();
}
