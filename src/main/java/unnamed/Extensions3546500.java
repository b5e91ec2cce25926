package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions3546500 {
  public static final GeneratedExtension ext3546500 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 3546500, null);

  private Extensions3546500() {
  }
}
