package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions49520153 {
  public static final GeneratedExtension ext49520153 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 49520153, null);

  private Extensions49520153() {
  }
}
