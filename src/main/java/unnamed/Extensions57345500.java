package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions57345500 {
  public static final GeneratedExtension ext57345500 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 57345500, null);
  public static final GeneratedExtension ext57407453 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 57407453, null);
  public static final GeneratedExtension ext61854538 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 61854538, null);
  public static final GeneratedExtension ext138798524 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 138798524, null);
  public static final GeneratedExtension ext148127012 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 148127012, null);
  public static final GeneratedExtension ext181926742 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 181926742, null);
  public static final GeneratedExtension ext57399169 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 57399169, null);
  public static final GeneratedExtension ext57403232 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 57403232, null);
  public static final GeneratedExtension ext188784167 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 188784167, null);
  public static final GeneratedExtension ext308862542 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 308862542, null);
  public static final GeneratedExtension ext57345819 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 57345819, null);
  public static final GeneratedExtension ext159066370 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 159066370, null);
  public static final GeneratedExtension ext159547527 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 159547527, null);

  private Extensions57345500() {
  }
}
