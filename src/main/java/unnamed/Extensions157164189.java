package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions157164189 {
  public static final GeneratedExtension ext157164189 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 157164189, null);

  private Extensions157164189() {
  }
}
