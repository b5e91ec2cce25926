package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions152666889 {
  public static final GeneratedExtension ext152666889 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 152666889, null);

  private Extensions152666889() {
  }
}
