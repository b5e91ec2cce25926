package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions354422641 {
  public static final GeneratedExtension ext354422641 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 354422641, null);

  private Extensions354422641() {
  }
}
