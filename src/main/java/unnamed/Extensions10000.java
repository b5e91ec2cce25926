package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions10000 {
  public static final GeneratedExtension ext10000 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 10000, null);

  private Extensions10000() {
  }
}
