package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions224917477 {
  public static final GeneratedExtension ext224917477 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 224917477, null);

  private Extensions224917477() {
  }
}
