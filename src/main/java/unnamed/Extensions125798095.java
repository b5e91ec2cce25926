package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions125798095 {
  public static final GeneratedExtension ext125798095 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 125798095, null);
  public static final GeneratedExtension ext126228498 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 126228498, null);
  public static final GeneratedExtension ext126344408 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 126344408, null);

  private Extensions125798095() {
  }
}
