// Stands in for a protobuf-lite style runtime: the obfuscated spelling of the extendable builder (see fjw).
package unnamed;

public class fjy<M extends AbstractMessage> extends MessageBuilder<M> {
  public fjy(M defaultInstance) {
    super(defaultInstance);
  }
}
