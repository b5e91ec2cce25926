package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions40075780 {
  public static final GeneratedExtension ext40075780 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 40075780, null);
  public static final GeneratedExtension ext40093572 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 40093572, null);
  public static final GeneratedExtension ext40221563 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 40221563, null);
  public static final GeneratedExtension ext40223876 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 40223876, null);
  public static final GeneratedExtension ext40270992 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 40270992, null);
  public static final GeneratedExtension ext69646961 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 69646961, null);
  public static final GeneratedExtension ext41149386 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 41149386, null);
  public static final GeneratedExtension ext41551199 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 41551199, null);
  public static final GeneratedExtension ext41744383 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 41744383, null);
  public static final GeneratedExtension ext41909987 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 41909987, null);
  public static final GeneratedExtension ext69646961Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 69646961, null);
  public static final GeneratedExtension ext43601160 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 43601160, null);
  public static final GeneratedExtension ext71304954 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 71304954, null);

  private Extensions40075780() {
  }
}
