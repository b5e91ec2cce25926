package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions85682708 {
  public static final GeneratedExtension ext85682708 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 85682708, null);

  private Extensions85682708() {
  }
}
