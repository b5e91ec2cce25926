package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions49659010 {
  public static final GeneratedExtension ext49779519 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 49779519, null);
  public static final GeneratedExtension ext49796453 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 49796453, null);
  public static final GeneratedExtension ext62897319 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 62897319, null);
  public static final GeneratedExtension ext68711883 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 68711883, null);
  public static final GeneratedExtension ext49659010 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 49659010, null);

  private Extensions49659010() {
  }
}
