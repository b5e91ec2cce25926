package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions4156379 {
  public static final GeneratedExtension ext4156379 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 4156379, null);

  private Extensions4156379() {
  }
}
