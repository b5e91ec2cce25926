package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions116793149 {
  public static final GeneratedExtension ext116793149 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 116793149, null);

  private Extensions116793149() {
  }
}
