package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions61530914 {
  public static final GeneratedExtension ext61530914 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 61530914, null);
  public static final GeneratedExtension ext61533623 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 61533623, null);

  private Extensions61530914() {
  }
}
