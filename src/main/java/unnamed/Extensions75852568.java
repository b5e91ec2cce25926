package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions75852568 {
  public static final GeneratedExtension ext75852568 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 75852568, null);

  private Extensions75852568() {
  }
}
