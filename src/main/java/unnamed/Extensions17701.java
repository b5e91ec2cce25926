package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions17701 {
  public static final GeneratedExtension ext17702 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 17702, null);
  public static final GeneratedExtension ext17703 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 17703, null);
  public static final GeneratedExtension ext17705 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 17705, null);
  public static final GeneratedExtension ext17706 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 17706, null);
  public static final GeneratedExtension ext17701 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 17701, null);
  public static final GeneratedExtension ext78050980 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 78050980, null);
  public static final GeneratedExtension ext17702Third =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 17702, null);
  public static final GeneratedExtension ext448127176 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 448127176, null);

  private Extensions17701() {
  }
}
