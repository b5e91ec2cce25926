package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions49727810 {
  public static final GeneratedExtension ext69661525 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 69661525, null);
  public static final GeneratedExtension ext163760138 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 163760138, null);
  public static final GeneratedExtension ext337961191 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 337961191, null);
  public static final GeneratedExtension ext49727810 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 49727810, null);
  public static final GeneratedExtension ext49730018 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 49730018, null);
  public static final GeneratedExtension ext86830980 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 86830980, null);

  private Extensions49727810() {
  }
}
