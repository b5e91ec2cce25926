package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions217379640 {
  public static final GeneratedExtension ext217379640 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 217379640, null);

  private Extensions217379640() {
  }
}
