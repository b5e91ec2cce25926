package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions95555291 {
  public static final GeneratedExtension ext95555291 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 95555291, null);

  private Extensions95555291() {
  }
}
