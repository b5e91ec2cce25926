package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions13371 {
  public static final GeneratedExtension ext13371 =
      AbstractMessage.newSingularGeneratedExtension(fjc.DEFAULT_INSTANCE, null, null, null, 13371, null);
  public static final GeneratedExtension ext13372 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 13372, null);

  private Extensions13371() {
  }
}
