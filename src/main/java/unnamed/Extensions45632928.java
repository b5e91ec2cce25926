package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions45632928 {
  public static final GeneratedExtension ext45632928 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 45632928, null);

  private Extensions45632928() {
  }
}
