package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions152666888 {
  public static final GeneratedExtension ext152666888 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 152666888, null);

  private Extensions152666888() {
  }
}
