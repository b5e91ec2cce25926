package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions72295727 {
  public static final GeneratedExtension ext72295727 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 72295727, null);
  public static final GeneratedExtension ext72295727Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 72295727, null);
  public static final GeneratedExtension ext72295727Fourth =
      AbstractMessage.newSingularGeneratedExtension(fjc.DEFAULT_INSTANCE, null, null, null, 72295727, null);
  public static final GeneratedExtension ext72295727Fifth =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 72295727, null);
  public static final GeneratedExtension ext72295727Sixth =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 72295727, null);
  public static final GeneratedExtension ext72295727Seventh =
      AbstractMessage.newSingularGeneratedExtension(fji.DEFAULT_INSTANCE, null, null, null, 72295727, null);

  private Extensions72295727() {
  }
}
