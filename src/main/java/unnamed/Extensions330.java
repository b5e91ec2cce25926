package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions330 {
  public static final GeneratedExtension ext330 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 330, null);

  private Extensions330() {
  }
}
