package unnamed;

// Extension fields that DescriptorLookup resolves by number. Only the numbers and the extended
// types are in the tree.
public final class Extensions37383685 {
  public static final GeneratedExtension ext37383685 =
      AbstractMessage.newSingularGeneratedExtension(fjh.DEFAULT_INSTANCE, null, null, null, 37383685, null);
  public static final GeneratedExtension ext288987817 =
      AbstractMessage.newSingularGeneratedExtension(fjg.DEFAULT_INSTANCE, null, null, null, 288987817, null);

  private Extensions37383685() {
  }
}
