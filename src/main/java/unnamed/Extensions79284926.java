package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions79284926 {
  public static final GeneratedExtension ext79284926 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 79284926, null);

  private Extensions79284926() {
  }
}
