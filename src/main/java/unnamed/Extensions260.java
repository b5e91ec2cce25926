package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions260 {
  public static final GeneratedExtension ext260 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 260, null);

  private Extensions260() {
  }
}
