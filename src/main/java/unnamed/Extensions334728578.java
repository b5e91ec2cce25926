package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions334728578 {
  public static final GeneratedExtension ext334728578 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 334728578, null);

  private Extensions334728578() {
  }
}
