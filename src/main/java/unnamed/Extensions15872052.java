package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions15872052 {
  public static final GeneratedExtension ext15872052 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 15872052, null);

  private Extensions15872052() {
  }
}
