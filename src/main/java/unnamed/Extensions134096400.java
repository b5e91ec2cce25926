package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions134096400 {
  public static final GeneratedExtension ext134096400 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 134096400, null);
  public static final GeneratedExtension ext141473177 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 141473177, null);
  public static final GeneratedExtension ext134096400Second =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 134096400, null);
  public static final GeneratedExtension ext185706300 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 185706300, null);

  private Extensions134096400() {
  }
}
