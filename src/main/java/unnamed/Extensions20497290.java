package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions20497290 {
  public static final GeneratedExtension ext20497290 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 20497290, null);

  private Extensions20497290() {
  }
}
