package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions191072241 {
  public static final GeneratedExtension ext191072241 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 191072241, null);

  private Extensions191072241() {
  }
}
