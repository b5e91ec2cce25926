package unnamed;

// The detail extension of ClientEvent. Its field number is not in the tree.
public final class ClientExtensions {
  public static final GeneratedExtension extension =
      AbstractMessage.newSingularGeneratedExtension(ClientEvent.DEFAULT_INSTANCE, ClientEventDetail.DEFAULT_INSTANCE, ClientEventDetail.DEFAULT_INSTANCE, null, -1, FieldKind.MESSAGE);

  private ClientExtensions() {
  }
}
