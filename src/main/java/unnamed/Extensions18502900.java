package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions18502900 {
  public static final GeneratedExtension ext18502900 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 18502900, null);

  private Extensions18502900() {
  }
}
