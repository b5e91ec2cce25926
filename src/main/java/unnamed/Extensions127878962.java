package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions127878962 {
  public static final GeneratedExtension ext127878962 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 127878962, null);
  public static final GeneratedExtension ext127878962Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 127878962, null);
  public static final GeneratedExtension ext127878962Eighth =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 127878962, null);

  private Extensions127878962() {
  }
}
