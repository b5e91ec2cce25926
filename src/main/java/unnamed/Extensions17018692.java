package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions17018692 {
  public static final GeneratedExtension ext17018692 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 17018692, null);

  private Extensions17018692() {
  }
}
