package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions14251185 {
  public static final GeneratedExtension ext14251185 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 14251185, null);

  private Extensions14251185() {
  }
}
