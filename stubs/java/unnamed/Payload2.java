// Stands in for a protobuf-lite style runtime: another spelling of the message interface (see flk).
package unnamed;

public interface Payload2 extends MessageLiteOrBuilder {
  byte[] toByteArray();
}
