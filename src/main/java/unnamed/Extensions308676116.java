package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions308676116 {
  public static final GeneratedExtension ext308676116 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 308676116, null);

  private Extensions308676116() {
  }
}
