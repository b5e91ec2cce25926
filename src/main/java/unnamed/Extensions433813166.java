package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions433813166 {
  public static final GeneratedExtension ext433813166 =
      AbstractMessage.newSingularGeneratedExtension(fjf.DEFAULT_INSTANCE, null, null, null, 433813166, null);

  private Extensions433813166() {
  }
}
