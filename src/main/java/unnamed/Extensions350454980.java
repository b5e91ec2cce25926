package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions350454980 {
  public static final GeneratedExtension ext350454980 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 350454980, null);

  private Extensions350454980() {
  }
}
