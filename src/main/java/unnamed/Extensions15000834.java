package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions15000834 {
  public static final GeneratedExtension ext15000834 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 15000834, null);

  private Extensions15000834() {
  }
}
