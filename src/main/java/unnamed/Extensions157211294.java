package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions157211294 {
  public static final GeneratedExtension ext157211294 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 157211294, null);

  private Extensions157211294() {
  }
}
