package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions7519436 {
  public static final GeneratedExtension ext7519436 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 7519436, null);

  private Extensions7519436() {
  }
}
