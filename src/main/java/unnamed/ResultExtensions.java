package unnamed;

// The result extension of AppSettings. Its field number is not in the tree.
public final class ResultExtensions {
  public static final GeneratedExtension extension =
      AbstractMessage.newSingularGeneratedExtension(AppSettings.defaultInstance, ExtensionValue.DEFAULT_INSTANCE, ExtensionValue.DEFAULT_INSTANCE, null, -1, FieldKind.MESSAGE);

  private ResultExtensions() {
  }
}
