package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions333549761 {
  public static final GeneratedExtension ext333549761 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 333549761, null);

  private Extensions333549761() {
  }
}
