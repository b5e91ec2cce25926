package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions343589823 {
  public static final GeneratedExtension ext343589823 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 343589823, null);

  private Extensions343589823() {
  }
}
