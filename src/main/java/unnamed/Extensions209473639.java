package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions209473639 {
  public static final GeneratedExtension ext209473639 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 209473639, null);
  public static final GeneratedExtension ext313857734 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 313857734, null);

  private Extensions209473639() {
  }
}
