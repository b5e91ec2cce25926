package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions14827556 {
  public static final GeneratedExtension ext14827556 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 14827556, null);

  private Extensions14827556() {
  }
}
