package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions24882046 {
  public static final GeneratedExtension ext24882046 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 24882046, null);

  private Extensions24882046() {
  }
}
