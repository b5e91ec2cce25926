package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions98510069 {
  public static final GeneratedExtension ext98510069 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 98510069, null);

  private Extensions98510069() {
  }
}
