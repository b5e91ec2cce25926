package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions1321489 {
  public static final GeneratedExtension ext1321489 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 1321489, null);

  private Extensions1321489() {
  }
}
