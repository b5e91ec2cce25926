package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions204438976 {
  public static final GeneratedExtension ext233938569 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 233938569, null);
  public static final GeneratedExtension ext233938575 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 233938575, null);
  public static final GeneratedExtension ext307041375 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 307041375, null);
  public static final GeneratedExtension ext308602115 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 308602115, null);
  public static final GeneratedExtension ext321231810 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 321231810, null);
  public static final GeneratedExtension ext377079205 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 377079205, null);
  public static final GeneratedExtension ext377276026 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 377276026, null);
  public static final GeneratedExtension ext306457841 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 306457841, null);
  public static final GeneratedExtension ext321173585 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 321173585, null);
  public static final GeneratedExtension ext306455367 =
      AbstractMessage.newSingularGeneratedExtension(fjc.DEFAULT_INSTANCE, null, null, null, 306455367, null);
  public static final GeneratedExtension ext321189327 =
      AbstractMessage.newSingularGeneratedExtension(fjc.DEFAULT_INSTANCE, null, null, null, 321189327, null);
  public static final GeneratedExtension ext204438976 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 204438976, null);
  public static final GeneratedExtension ext204438977 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 204438977, null);
  public static final GeneratedExtension ext206747693 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 206747693, null);
  public static final GeneratedExtension ext307833595 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 307833595, null);
  public static final GeneratedExtension ext308218636 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 308218636, null);
  public static final GeneratedExtension ext321358229 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 321358229, null);
  public static final GeneratedExtension ext376796538 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 376796538, null);
  public static final GeneratedExtension ext377074388 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 377074388, null);

  private Extensions204438976() {
  }
}
