package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions38142873 {
  public static final GeneratedExtension ext38142873 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 38142873, null);

  private Extensions38142873() {
  }
}
