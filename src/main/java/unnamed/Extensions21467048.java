package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions21467048 {
  public static final GeneratedExtension ext21596320 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 21596320, null);
  public static final GeneratedExtension ext21623477 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 21623477, null);
  public static final GeneratedExtension ext21713708 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 21713708, null);
  public static final GeneratedExtension ext23459630 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 23459630, null);
  public static final GeneratedExtension ext26652850 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 26652850, null);
  public static final GeneratedExtension ext53697879 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 53697879, null);
  public static final GeneratedExtension ext56871503 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 56871503, null);
  public static final GeneratedExtension ext21467048 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 21467048, null);
  public static final GeneratedExtension ext21596320Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 21596320, null);
  public static final GeneratedExtension ext21623477Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 21623477, null);
  public static final GeneratedExtension ext21713708Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 21713708, null);
  public static final GeneratedExtension ext26652850Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 26652850, null);
  public static final GeneratedExtension ext21596320Third =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 21596320, null);
  public static final GeneratedExtension ext28993747 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 28993747, null);

  private Extensions21467048() {
  }
}
