package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions115225276 {
  public static final GeneratedExtension ext115225276 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 115225276, null);

  private Extensions115225276() {
  }
}
