package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions77815057 {
  public static final GeneratedExtension ext77815057 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 77815057, null);

  private Extensions77815057() {
  }
}
