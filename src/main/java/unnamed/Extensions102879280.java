package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions102879280 {
  public static final GeneratedExtension ext102879280 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 102879280, null);

  private Extensions102879280() {
  }
}
