// Stands in for a protobuf-lite style runtime: the obfuscated spelling of DefaultParser.
package unnamed;

public class fjx<M extends AbstractMessage> extends DefaultParser<M> {
  public fjx(M defaultInstance) {
    super(defaultInstance);
  }
}
