package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions7114386 {
  public static final GeneratedExtension ext7114386 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 7114386, null);

  private Extensions7114386() {
  }
}
