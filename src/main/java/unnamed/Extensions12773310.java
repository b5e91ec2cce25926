package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions12773310 {
  public static final GeneratedExtension ext12773310 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 12773310, null);

  private Extensions12773310() {
  }
}
