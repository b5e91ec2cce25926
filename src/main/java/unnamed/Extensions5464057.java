package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions5464057 {
  public static final GeneratedExtension ext5464057 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 5464057, null);

  private Extensions5464057() {
  }
}
