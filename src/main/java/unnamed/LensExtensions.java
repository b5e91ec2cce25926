package unnamed;

// The connection info extension of ServiceEvent. Its field number is not in the tree.
public final class LensExtensions {
  public static final GeneratedExtension EXTENSION =
      AbstractMessage.newSingularGeneratedExtension(ServiceEvent.DEFAULT, ConnectionInfo.DEFAULT_INSTANCE, ConnectionInfo.DEFAULT_INSTANCE, null, -1, FieldKind.MESSAGE);

  private LensExtensions() {
  }
}
