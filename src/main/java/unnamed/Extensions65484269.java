package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions65484269 {
  public static final GeneratedExtension ext65484269 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 65484269, null);

  private Extensions65484269() {
  }
}
