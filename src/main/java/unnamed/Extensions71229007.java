package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions71229007 {
  public static final GeneratedExtension ext71229007 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 71229007, null);
  public static final GeneratedExtension ext90188441 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 90188441, null);

  private Extensions71229007() {
  }
}
