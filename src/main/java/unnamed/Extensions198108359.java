package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions198108359 {
  public static final GeneratedExtension ext198108359 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 198108359, null);

  private Extensions198108359() {
  }
}
