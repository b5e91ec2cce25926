package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions15303159 {
  public static final GeneratedExtension ext15303159 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 15303159, null);

  private Extensions15303159() {
  }
}
