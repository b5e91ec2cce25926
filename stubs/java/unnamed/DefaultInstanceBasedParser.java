// Stands in for a protobuf-lite style runtime: another spelling of DefaultParser.
package unnamed;

public class DefaultInstanceBasedParser<M extends AbstractMessage> extends fjx<M> {
  public DefaultInstanceBasedParser(M defaultInstance) {
    super(defaultInstance);
  }
}
