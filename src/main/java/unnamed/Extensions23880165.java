package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions23880165 {
  public static final GeneratedExtension ext23880165 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 23880165, null);

  private Extensions23880165() {
  }
}
