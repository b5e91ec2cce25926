package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions97018683 {
  public static final GeneratedExtension ext97018683 =
      AbstractMessage.newSingularGeneratedExtension(fjd.DEFAULT_INSTANCE, null, null, null, 97018683, null);

  private Extensions97018683() {
  }
}
