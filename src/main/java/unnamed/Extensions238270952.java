package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions238270952 {
  public static final GeneratedExtension ext238270952 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 238270952, null);
  public static final GeneratedExtension ext271193650 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 271193650, null);

  private Extensions238270952() {
  }
}
