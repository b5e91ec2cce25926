package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions119718449 {
  public static final GeneratedExtension ext119718449 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 119718449, null);

  private Extensions119718449() {
  }
}
