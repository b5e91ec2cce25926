package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions72295728 {
  public static final GeneratedExtension ext72295728 =
      AbstractMessage.newSingularGeneratedExtension(fji.DEFAULT_INSTANCE, null, null, null, 72295728, null);

  private Extensions72295728() {
  }
}
