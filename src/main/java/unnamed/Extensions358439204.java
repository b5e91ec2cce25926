package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions358439204 {
  public static final GeneratedExtension ext358472119 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 358472119, null);
  public static final GeneratedExtension ext358478821 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 358478821, null);
  public static final GeneratedExtension ext358478963 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 358478963, null);
  public static final GeneratedExtension ext358509105 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 358509105, null);
  public static final GeneratedExtension ext358464019 =
      AbstractMessage.newSingularGeneratedExtension(fjc.DEFAULT_INSTANCE, null, null, null, 358464019, null);
  public static final GeneratedExtension ext358463286 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 358463286, null);
  public static final GeneratedExtension ext358444555 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 358444555, null);
  public static final GeneratedExtension ext358439204 =
      AbstractMessage.newSingularGeneratedExtension(fji.DEFAULT_INSTANCE, null, null, null, 358439204, null);

  private Extensions358439204() {
  }
}
