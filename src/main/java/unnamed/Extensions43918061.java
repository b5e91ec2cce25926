package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions43918061 {
  public static final GeneratedExtension ext43918061 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 43918061, null);

  private Extensions43918061() {
  }
}
