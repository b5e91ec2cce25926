package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions15256124 {
  public static final GeneratedExtension ext15256124 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 15256124, null);

  private Extensions15256124() {
  }
}
