package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions91835270 {
  public static final GeneratedExtension ext91835270 =
      AbstractMessage.newSingularGeneratedExtension(null, null, null, null, 91835270, null);

  private Extensions91835270() {
  }
}
