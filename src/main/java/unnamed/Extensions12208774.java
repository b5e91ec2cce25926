package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions12208774 {
  public static final GeneratedExtension ext12208774 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 12208774, null);

  private Extensions12208774() {
  }
}
