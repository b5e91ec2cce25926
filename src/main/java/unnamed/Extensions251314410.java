package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions251314410 {
  public static final GeneratedExtension ext251314410 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 251314410, null);
  public static final GeneratedExtension ext255041413 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 255041413, null);
  public static final GeneratedExtension ext289671734 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 289671734, null);
  public static final GeneratedExtension ext346203047 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 346203047, null);
  public static final GeneratedExtension ext363266140 =
      AbstractMessage.newSingularGeneratedExtension(fji.DEFAULT_INSTANCE, null, null, null, 363266140, null);

  private Extensions251314410() {
  }
}
