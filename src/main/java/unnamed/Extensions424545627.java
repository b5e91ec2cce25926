package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions424545627 {
  public static final GeneratedExtension ext424545627 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 424545627, null);

  private Extensions424545627() {
  }
}
