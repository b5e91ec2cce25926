// Stands in for a protobuf-lite style runtime: another spelling of the message base (AbstractMessage).
package unnamed;

public abstract class GeneratedMessageLite<M, B> extends MessageLite<M, B> {
  /** The builder under the name that messages of this spelling use; see {@link fjw}. */
  public static class Builder<M extends AbstractMessage> extends fjw<M> {
    public Builder(M defaultInstance) {
      super(defaultInstance);
    }
  }
}
