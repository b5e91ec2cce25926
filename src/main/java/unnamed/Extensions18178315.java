package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions18178315 {
  public static final GeneratedExtension ext18178315 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 18178315, null);
  public static final GeneratedExtension ext18426606 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 18426606, null);
  public static final GeneratedExtension ext18427003 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 18427003, null);
  public static final GeneratedExtension ext18427004 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 18427004, null);
  public static final GeneratedExtension ext18427006 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 18427006, null);
  public static final GeneratedExtension ext70816948 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 70816948, null);
  public static final GeneratedExtension ext70816948Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 70816948, null);
  public static final GeneratedExtension ext70816948Third =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 70816948, null);
  public static final GeneratedExtension ext85483359 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 85483359, null);
  public static final GeneratedExtension ext233647217 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 233647217, null);
  public static final GeneratedExtension ext241630747 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 241630747, null);
  public static final GeneratedExtension ext242071289 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 242071289, null);
  public static final GeneratedExtension ext70816948Fourth =
      AbstractMessage.newSingularGeneratedExtension(fjc.DEFAULT_INSTANCE, null, null, null, 70816948, null);

  private Extensions18178315() {
  }
}
